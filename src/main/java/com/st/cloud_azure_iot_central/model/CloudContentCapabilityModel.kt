/*
 * Models one capability entry as a sealed type with two shapes that share @id, @type, displayName
 * and name. They differ only in schema, which is either a plain string or a nested
 * CloudSchemaModel. CloudContentCapabilityModelSerializer decides which shape a JSON element
 * becomes.
 */
package com.st.cloud_azure_iot_central.model

import com.st.cloud_azure_iot_central.model.serializer.CloudContentCapabilityModelSerializer
import com.st.cloud_azure_iot_central.model.serializer.StringToArrayTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CloudContentCapabilityModelSerializer::class)
sealed class CloudContentCapabilityModel {
    /**
     * Shape for a string schema; type and name have no defaults, so decoding needs both.
     */
    @SerialName("schema_string")
    @Serializable
    data class CloudContentCapabilityModelString(
        @SerialName("@id")
        val id: String? = null,

        @Serializable(with = StringToArrayTypeSerializer::class)
        @SerialName("@type")
        val type: List<String>,

        val displayName: String? = null,

        val name: String,
        val schema: String? = null,

        ) : CloudContentCapabilityModel()

    /**
     * Shape for an object schema, decoded as CloudSchemaModel.
     */
    @SerialName("schema_obj")
    @Serializable
    data class CloudContentCapabilityModelObj(
        @SerialName("@id")
        val id: String? = null,

        @Serializable(with = StringToArrayTypeSerializer::class)
        @SerialName("@type")
        val type: List<String>,

        val displayName: String? = null,
        val name: String,
        val schema: CloudSchemaModel? = null,
    ) : CloudContentCapabilityModel()
}
