/*
 * Draws a switch row and supplies the callbacks that edit the inputs of a flow under construction.
 * Each handler is a (Boolean) -> Unit and can be passed straight as a row's onValueChange. It
 * clears the shared error text, changes the flow's list of sensors or flows, and moves the
 * matching counter state. Because the lists themselves are not observed, these counters are what
 * the editor reads to redraw. The single-sensor variant empties the sensor list before the base
 * handler adds the new choice.
 */
package com.st.flow_demo.composable.custom_flow

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.flow_demo.models.Flow

/** A row with a title and a switch. */
@Composable
fun FlowDemoBooleanProperty(title: String, isSelected: Boolean, onIsSelectedChange: (Boolean) -> Unit) {
    // The whole row is toggleable, and the switch gets a null callback, so a tap anywhere flips
    // the value once.
    Row(modifier = Modifier.fillMaxWidth().toggleable(isSelected, role = Role.Switch, onValueChange = onIsSelectedChange), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f))
        Switch(checked = isSelected, onCheckedChange = null)
    }
}

/** Adds the flow [item] to, or removes it from, the inputs of [flowOnCreation]. */
class FlowSelectionHandler(
    private val flowOnCreation: Flow,
    private val item: Flow,
    private val numberOfSensorSelected: MutableIntState,
    private val numberOfExpSelected: MutableIntState,
    private val errorText: MutableState<String?>
) : (Boolean) -> Unit {
    /**
     * Any change clears the error shown in the editor.
     */
    override fun invoke(selected: Boolean) {
        errorText.value = null
        if (selected) {
            flowOnCreation.flows.add(item)
            numberOfExpSelected.intValue++
        } else if (flowOnCreation.flows.removeAll { it.id == item.id }) {
            numberOfExpSelected.intValue--
        }
    }
}

/** Adds the sensor [item] to, or removes it from, the inputs of [flowOnCreation]. */
open class SensorSelectionHandler(
    protected val flowOnCreation: Flow,
    protected val item: Sensor,
    protected val numberOfSensorSelected: MutableIntState,
    protected val numberOfExpSelected: MutableIntState,
    protected val errorText: MutableState<String?>
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        errorText.value = null
        if (selected) {
            flowOnCreation.sensors.add(item)
            numberOfSensorSelected.intValue++
        } else if (flowOnCreation.sensors.removeAll { it.id == item.id }) {
            numberOfSensorSelected.intValue--
        }
    }
}

/** As [SensorSelectionHandler], for a flow that takes one sensor: a new choice replaces the old. */
class SingleSensorSelectionHandler(
    flowOnCreation: Flow,
    item: Sensor,
    numberOfSensorSelected: MutableIntState,
    numberOfExpSelected: MutableIntState,
    errorText: MutableState<String?>
) : SensorSelectionHandler(flowOnCreation, item, numberOfSensorSelected, numberOfExpSelected, errorText) {
    /**
     * A selection first empties the list and resets the count, then the base handler adds the new
     * sensor. For example, with A chosen (count 1), choosing B clears A (count 0) and adds B
     * (count 1). A deselection goes straight to the base handler.
     */
    override fun invoke(selected: Boolean) {
        if (selected) {
            flowOnCreation.sensors.clear()
            numberOfSensorSelected.intValue = 0
        }
        super.invoke(selected)
    }
}
