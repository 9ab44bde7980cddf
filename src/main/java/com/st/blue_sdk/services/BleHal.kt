/*
 * Serializes GATT operations on one link. write and setNotification look the characteristic up
 * across all services, then pass the Android call to run. run holds a mutex, records a deferred
 * that onOperationDone completes from the GATT callback, and waits for it. close completes any
 * waiting operation with false before disconnecting.
 */
package com.st.blue_sdk.services

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothStatusCodes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

/**
 * One node's GATT link. Android runs one GATT operation at a time, so every write waits for its
 * callback (or [OP_TIMEOUT_MS]) before the next starts.
 */
@SuppressLint("MissingPermission")
class BleHal(val gatt: BluetoothGatt) {
    companion object {
        const val OP_TIMEOUT_MS = 3000L
    }

    private val mutex = Mutex()
    @Volatile
    private var pending: CompletableDeferred<Boolean>? = null

    fun characteristic(uuid: UUID): BluetoothGattCharacteristic? =
        gatt.services.firstNotNullOfOrNull { it.getCharacteristic(uuid) }

    /** Called by the GATT callback when the running operation ends. */
    fun onOperationDone(success: Boolean) {
        pending?.complete(success)
    }

    /**
     * pending is set before op runs, so a callback that arrives before op returns still finds it.
     * If the Android call refuses to start, no callback will come, so run returns false at once.
     */
    private suspend fun run(op: () -> Boolean): Boolean = mutex.withLock {
        val done = CompletableDeferred<Boolean>()
        pending = done
        if (!op()) {
            pending = null
            return@withLock false
        }
        // No callback within OP_TIMEOUT_MS counts as a failure, and the next operation is then
        // free to start.
        val ok = withTimeoutOrNull(OP_TIMEOUT_MS) { done.await() } ?: false
        pending = null
        ok
    }

    suspend fun write(uuid: UUID, data: ByteArray, withResponse: Boolean = true): Boolean {
        val c = characteristic(uuid) ?: return false
        val type = if (withResponse) BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        return run { gatt.writeCharacteristic(c, data, type) == BluetoothStatusCodes.SUCCESS }
    }

    suspend fun setNotification(uuid: UUID, enable: Boolean): Boolean {
        val c = characteristic(uuid) ?: return false
        if (!gatt.setCharacteristicNotification(c, enable)) return false
        // Without a CCCD descriptor, only the local subscription changes and nothing is written,
        // and this counts as success.
        val cccd = c.getDescriptor(GattProfile.CCCD) ?: return true
        val value = if (enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        return run { gatt.writeDescriptor(cccd, value) == BluetoothStatusCodes.SUCCESS }
    }

    fun close() {
        pending?.complete(false)
        gatt.disconnect()
        gatt.close()
    }
}
