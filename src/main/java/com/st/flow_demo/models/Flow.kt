package com.st.flow_demo.models

import com.st.blue_sdk.board_catalog.models.Sensor
import kotlinx.serialization.Serializable

/** A flow: sensors and other flows as inputs, the functions applied to them in order, and the outputs. */
@Serializable
data class Flow(
    val id: String = "",
    var description: String = "",
    val sensors: MutableList<Sensor> = mutableListOf(),
    val flows: MutableList<Flow> = mutableListOf(),
    val functions: MutableList<FlowFunction> = mutableListOf(),
    val outputs: MutableList<FlowOutput> = mutableListOf()
)

/** A function of the board's flow engine; a [filter] works on one sensor. */
@Serializable
data class FlowFunction(val id: String, val description: String, val filter: Boolean = false)

/** Where a flow's result goes; a [logical] output makes the flow a condition that other flows take as input. */
@Serializable
data class FlowOutput(val id: String, val description: String, val logical: Boolean = false)
