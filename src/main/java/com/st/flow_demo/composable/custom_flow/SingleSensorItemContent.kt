package com.st.flow_demo.composable.custom_flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.flow_demo.helpers.findSensorById
import com.st.flow_demo.models.Flow

/**
 * Same as SensorItemContent, except that toggles are handled by SingleSensorSelectionHandler instead
 * of SensorSelectionHandler.
 */
fun SingleSensorItemContent(
    items: List<Sensor>,
    flowOnCreation: Flow,
    numberOfSensorSelected: MutableIntState,
    numberOfExpSelected: MutableIntState,
    errorText: MutableState<String?>
): @Composable LazyItemScope.(Int) -> Unit {
    return { index ->
        val item = items[index]
        // Recherche le capteur correspondant à item.id dans la liste sensors
        val selected = findSensorById(flowOnCreation.sensors, item.id)
        // The row is on only when a sensor with this id is in the flow.
        val isSelected = selected != null

        // Turning a sensor on replaces all sensors held with this one.
        FlowDemoBooleanProperty(title = item.description, isSelected = isSelected,
            onIsSelectedChange = SingleSensorSelectionHandler(flowOnCreation, item, numberOfSensorSelected, numberOfExpSelected, errorText)
        )
    }
}
