package com.st.flow_demo.helpers

import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.flow_demo.R
import com.st.flow_demo.models.Flow
import kotlinx.serialization.json.*

fun findFlowById(flows: List<Flow>, id: String): Flow? = flows.firstOrNull { it.id == id }

/**
 * Matches by id alone, returning the first match or null.
 */
fun findSensorById(sensors: List<Sensor>, id: String): Sensor? = sensors.firstOrNull { it.id == id }

/** Why [flow] can not be saved (a string of R), or null when it can. */
fun checkFlow(flow: Flow): Int? = when {
    // Checked in this order, so a flow with neither inputs nor outputs reports the missing inputs
    // first.
    flow.sensors.isEmpty() && flow.flows.isEmpty() -> R.string.choose_in_new_app
    flow.outputs.isEmpty() -> R.string.error_select_outputs_to_save
    // One logical output is allowed, and so is none.
    flow.outputs.count { it.logical } > 1 -> R.string.error_cannot_set_two_logical_output
    else -> null
}

/** [flow] as the board runs it: ids, with each sensor's settings. */
fun Flow.toBoardJson(): JsonObject = buildJsonObject {
    put("id", id)
    putJsonArray("sensors") {
        sensors.forEach { s ->
            addJsonObject {
                put("id", s.id)
                // odr and fs are written only when set.
                s.configuration?.odr?.let { put("odr", it) }
                s.configuration?.fullScale?.let { put("fs", it) }
            }
        }
    }
    // Input flows are written whole, nested to any depth.
    putJsonArray("flows") { flows.forEach { add(it.toBoardJson()) } }
    putJsonArray("functions") { functions.forEach { add(it.id) } }
    putJsonArray("outputs") { outputs.forEach { add(it.id) } }
}

/** The PnPL message that uploads [flow] to the board and runs it. */
fun uploadMessage(flow: Flow): JsonObject = buildJsonObject {
    put("command", "flow.upload")
    // The flow goes under args.flow, next to the command name.
    put("args", buildJsonObject { put("flow", flow.toBoardJson()) })
}
