package com.st.flow_demo.models

import com.st.blue_sdk.board_catalog.models.Sensor
import kotlinx.serialization.Serializable

/** A flow: sensors feeding functions, and other flows used as inputs. */
@Serializable
data class Flow(
    val id: String = "",
    var description: String = "",
    val sensors: MutableList<Sensor> = mutableListOf(),
    val flows: MutableList<Flow> = mutableListOf()
)
