package com.st.cloud_azure_iot_central.model

import com.st.cloud_azure_iot_central.model.serializer.StringToArrayTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A capability's schema that is an object: its type and its fields. */
@Serializable
data class CloudSchemaModel(
    @Serializable(with = StringToArrayTypeSerializer::class)
    @SerialName("@type")
    val type: List<String> = emptyList(),
    val fields: List<CloudContentCapabilityModel> = emptyList()
)
