package com.st.blue_sdk.services.ota

import android.bluetooth.BluetoothManager
import com.st.blue_sdk.board_catalog.BoardCatalogRepo
import com.st.blue_sdk.services.NodeServiceConsumer
import com.st.blue_sdk.services.NodeServiceProducer
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/** Firmware upgrade of a connected node. */
interface OtaService

@Singleton
class OtaServiceImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val bleManager: BluetoothManager,
    private val catalog: BoardCatalogRepo,
    private val nodeServiceProducer: NodeServiceProducer,
    private val nodeServiceConsumer: NodeServiceConsumer
) : OtaService
