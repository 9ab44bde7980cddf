package com.st.flow_demo.helpers

import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.flow_demo.models.Flow

fun findFlowById(flows: List<Flow>, id: String): Flow? = flows.firstOrNull { it.id == id }

fun findSensorById(sensors: List<Sensor>, id: String): Sensor? = sensors.firstOrNull { it.id == id }
