/*
 * Reads a capability from JSON by looking at its "schema". An object there selects the object
 * variant with fields; anything else selects the variant whose schema is a plain type name.
 */
package com.st.cloud_azure_iot_central.model.serializer

import com.st.cloud_azure_iot_central.model.CloudContentCapabilityModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Picks the variant by the capability's schema: an object, or a plain type name. */
object CloudContentCapabilityModelSerializer :
    JsonContentPolymorphicSerializer<CloudContentCapabilityModel>(CloudContentCapabilityModel::class) {
    /**
     * Only a JSON object as "schema" selects the Obj variant; a string, a missing schema or any
     * other element selects String. element.jsonObject throws if the capability itself is not an
     * object.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CloudContentCapabilityModel> =
        if (element.jsonObject["schema"] is JsonObject) CloudContentCapabilityModel.CloudContentCapabilityModelObj.serializer()
        else CloudContentCapabilityModel.CloudContentCapabilityModelString.serializer()
}
