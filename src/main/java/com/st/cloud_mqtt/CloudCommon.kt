/*
 * Shared helpers for the cloud demos. Reflection pulls the FeatureField values out of a sample,
 * jsonValue and toJson turn them into JSON, and two composables draw a section heading and a
 * one-line setting field. The IoT Central view model builds both its template and its telemetry
 * messages from sampleFields, so a sample's fields decide the shape of what is sent.
 */
package com.st.cloud_mqtt

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.st.blue_sdk.features.FeatureField
import com.st.blue_sdk.logger.Loggable
import com.st.ui.theme.LocalDimensions
import java.lang.reflect.Modifier as JavaModifier
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The fields of a sample: its properties that are a [FeatureField] or a list of them, in order. */
fun Loggable.sampleFields(): List<FeatureField<*>> =
    javaClass.declaredFields.filterNot { JavaModifier.isStatic(it.modifiers) }.flatMap { f ->
        f.isAccessible = true
        // Only fields declared by the sample's own class are read; inherited fields are not. A
        // field holding a list contributes just its FeatureField elements. Anything else,
        // including null, contributes nothing.
        when (val v = f.get(this)) {
            is FeatureField<*> -> listOf(v)
            is List<*> -> v.filterIsInstance<FeatureField<*>>()
            else -> emptyList()
        }
    }

/**
 * Numbers and booleans stay JSON primitives, and lists are converted element by element. Every
 * other value becomes its toString as a JSON string; for example, listOf(1, null) gives [1, null].
 */
fun jsonValue(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is List<*> -> JsonArray(v.map(::jsonValue))
    else -> JsonPrimitive(v.toString())
}

/** A sample as JSON: each field's name (through [key]) and value. */
fun Loggable.toJson(key: (String) -> String = { it }) = JsonObject(sampleFields().associate { key(it.name) to jsonValue(it.value) })

/** The heading of a part of a cloud demo's screen. */
@Composable
fun CloudSection(@DrawableRes icon: Int, @StringRes title: Int) {
    // The icon and the title share the theme's normal padding and sit centred on one row.
    Row(Modifier.padding(vertical = LocalDimensions.current.paddingNormal), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(icon), null, Modifier.size(LocalDimensions.current.imageSmall))
        Text(stringResource(title), Modifier.padding(start = LocalDimensions.current.paddingNormal), style = MaterialTheme.typography.titleMedium)
    }
}

/** One text setting of a cloud connection. */
@Composable
fun CloudSetting(label: String, value: String, secret: Boolean = false, onChange: (String) -> Unit) =
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None)
