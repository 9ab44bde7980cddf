/*
 * Builds the row content for a lazy list of flows: each row shows a toggle that is checked when
 * the item's id is already among the flows in flowOnCreation.
 */
package com.st.flow_demo.composable.custom_flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.st.flow_demo.helpers.findFlowById
import com.st.flow_demo.models.Flow

fun FlowItemContent(
    items: List<Flow>,
    flowOnCreation: Flow,
    numberOfSensorSelected: MutableIntState,
    numberOfExpSelected: MutableIntState,
    errorText: MutableState<String?>
): @Composable LazyItemScope.(Int) -> Unit {
    // The checked state is looked up each time the row runs instead of being kept per row.
    return { index ->
        val item = items[index]
        // Recherche le flux correspondant à item.id dans la liste flows
        val selected = findFlowById(flowOnCreation.flows, item.id)
        // Any non-null match counts as selected; for example, an id already present in
        // flowOnCreation.flows shows the toggle checked.
        val isSelected = selected != null
        // Every row's handler receives the same counters and error holder, so all rows share them.
        FlowDemoBooleanProperty(title = item.description, isSelected = isSelected,
            onIsSelectedChange = FlowSelectionHandler(flowOnCreation, item, numberOfSensorSelected, numberOfExpSelected, errorText))
    }
}
