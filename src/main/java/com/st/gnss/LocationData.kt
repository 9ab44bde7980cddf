/*
 * Holds one latitude and longitude pair as single-precision floats.
 */
package com.st.gnss

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer covering both constructor properties.
 */
@Serializable
data class LocationData(val latitude: Float, val longitude: Float)
