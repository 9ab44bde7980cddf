package com.st.cloud_azure_iot_central.model.serializer

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/** Reads "@type" written either as one string or as an array of strings. */
object StringToArrayTypeSerializer : JsonTransformingSerializer<List<String>>(ListSerializer(String.serializer())) {
    /**
     * A lone string becomes a one-item array, so "Object" reads as ["Object"]. Writing is left as
     * it is, always an array.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonArray) element else JsonArray(listOf(element))
}
