/*
 * Draws one device-model component as a card. PnplProperty picks the widget for each property:
 * plain text when not editable, then a switch for booleans, chips for enumerated values, and
 * otherwise a text field checked by p.parse. Property edits go to onSet with the property name.
 * Each command keeps its arguments in a remembered map, and onCommand receives a copy of that map.
 */
package com.st.pnpl

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.st.blue_sdk.features.extended.pnpl.DtmiComponent
import com.st.blue_sdk.features.extended.pnpl.DtmiProperty
import com.st.ui.theme.LocalDimensions
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * A component of the device model with its [values]: read-only properties as text, writable ones
 * as a switch, choices or a text field ([onSet] on change); its commands with their arguments.
 */
@Composable
fun PnplComponent(
    component: DtmiComponent,
    values: Map<String, JsonPrimitive>,
    onSet: (String, JsonPrimitive) -> Unit,
    onCommand: (String, Map<String, JsonPrimitive>) -> Unit
) {
    val pad = LocalDimensions.current.paddingNormal
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(pad), Arrangement.spacedBy(pad)) {
            Text(component.name, style = MaterialTheme.typography.titleMedium)
            // A property with no value in the map gets null, which shows as "-" or as an empty
            // field.
            component.properties.forEach { p -> PnplProperty(p, values[p.name]) { onSet(p.name, it) } }
            component.commands.forEach { c ->
                val args = remember(c) { mutableStateMapOf<String, JsonPrimitive>() }
                c.args.forEach { a -> PnplProperty(a, args[a.name], editable = true) { args[a.name] = it } }
                // args.size counts the arguments given so far, so the button stays disabled until
                // every argument has a value.
                Button({ onCommand(c.name, args.toMap()) }, enabled = args.size == c.args.size) {
                    Text(stringResource(R.string.st_pnpl_sendCommandBtn, c.name))
                }
            }
        }
    }
}

/** A label and a switch, the whole row toggles. */
@Composable
fun SwitchRow(label: String, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().toggleable(checked, enabled, Role.Switch, onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null, enabled = enabled)
    }

/** One property (or command argument) and its [value]; [onChange] gets a valid new value. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PnplProperty(p: DtmiProperty, value: JsonPrimitive?, editable: Boolean = p.writable, onChange: (JsonPrimitive) -> Unit) {
    // For example "odr (Hz)"; a property with no unit shows only its name.
    val label = p.name + (p.unit?.let { " ($it)" } ?: "")
    when {
        // For example "odr: 104 Hz", or "odr: -" when no value has arrived.
        !editable -> Text("${p.name}: ${value?.content ?: "-"}${p.unit?.let { " $it" } ?: ""}")
        // The boolean check comes before the values check, so a boolean always gets a switch. A
        // missing or non-boolean value shows the switch off.
        p.type == "boolean" -> SwitchRow(p.name, value?.booleanOrNull == true) { onChange(JsonPrimitive(it)) }
        p.values != null -> Column {
            Text(label)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall)) {
                p.values!!.forEach { v ->
                    val on = value != null && (v.content == value.content || v.doubleOrNull != null && v.doubleOrNull == value.doubleOrNull)
                    FilterChip(on, { onChange(v) }, { Text(v.content) })
                }
            }
        }
        else -> {
            // For a writable property, the field resets whenever a new value arrives from the
            // board. For a non-writable argument the key stays null, so typed text is kept.
            var text by remember(if (p.writable) value else null) { mutableStateOf(value?.content ?: "") }
            // A null result marks the text invalid: the field shows an error and Set is disabled.
            val parsed = p.parse(text)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // a command argument takes each valid text, a property waits for "Set"
                OutlinedTextField(text, { text = it; if (!p.writable) p.parse(it)?.let(onChange) }, Modifier.weight(1f),
                    label = { Text(label) }, isError = parsed == null, singleLine = true)
                if (p.writable) TextButton({ parsed?.let(onChange) }, enabled = parsed != null) { Text("Set") }
            }
        }
    }
}
