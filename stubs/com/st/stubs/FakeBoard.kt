// Stand-in for a Bluetooth LE sensor board (a device; test classpath only): plays one
// board through Robolectric's Bluetooth shadows. It advertises with a name, board type and
// firmware id, answers service discovery with the characteristics of the features it was given,
// sends the notifications its caller sets (in the SDK's format, see GattProfile), records what
// the app writes and answers the debug console and feature commands.
package com.st.stubs

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.blue_sdk.services.GattProfile
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.util.UUID

class FakeBoard(
    val address: String,
    val name: String,
    val deviceId: Int,
    val fwId: Int,
    val featureIds: List<Int>,
    val rssi: Int = -50,
    /** Extra characteristics (e.g. ones the board catalog describes), notify + write. */
    val extraCharacteristics: List<UUID> = emptyList()
) {
    /** A feature command the app wrote: feature id, command id, payload. */
    data class Command(val featureId: Int, val commandId: Int, val payload: ByteArray)

    /** Every write of the app, in order: characteristic and bytes. */
    val written = java.util.concurrent.CopyOnWriteArrayList<Pair<UUID, ByteArray>>()
    val commands: List<Command> get() = written.filter { it.first == GattProfile.COMMAND }.map { (_, b) ->
        Command(b[0].toInt() and 0xFF or ((b[1].toInt() and 0xFF) shl 8), b[2].toInt() and 0xFF, b.copyOfRange(3, b.size))
    }
    val debugInput: List<String> get() = written.filter { it.first == GattProfile.TERM }.map { String(it.second) }

    /** The answer payload to a command, or null for none. */
    var onCommand: (Command) -> ByteArray? = { null }

    /** The debug console's answer to a line of text. */
    var onDebugCommand: (String) -> String = { cmd ->
        when (cmd.trim()) {
            "info" -> "Name: %s\nBoard id: 0x%02X\nFirmware id: 0x%02X\n".format(name, deviceId, fwId)
            "help" -> "info, help\n"
            else -> "Unknown command: ${cmd.trim()}\n"
        }
    }

    var gatt: BluetoothGatt? = null
        private set
    private var timestamp = 0
    private val main get() = Handler(Looper.getMainLooper())
    private val characteristics = mutableMapOf<UUID, BluetoothGattCharacteristic>()

    private var linkUp = false

    /** True from the app's connection until it disconnects (or closes the link) or the link drops. */
    val isConnected: Boolean get() = linkUp && gatt?.let { (Shadow.extract(it) as ShadowBluetoothGatt).isClosed } == false

    private fun characteristic(uuid: UUID, props: Int) = BluetoothGattCharacteristic(
        uuid, props, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
    ).apply {
        addDescriptor(BluetoothGattDescriptor(GattProfile.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        characteristics[uuid] = this
    }

    private fun services(): List<BluetoothGattService> {
        val notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY
        val write = BluetoothGattCharacteristic.PROPERTY_WRITE
        val features = BluetoothGattService(GattProfile.FEATURE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        featureIds.forEach { features.addCharacteristic(characteristic(GattProfile.featureUuid(it), notify or write)) }
        extraCharacteristics.forEach { features.addCharacteristic(characteristic(it, notify or write)) }
        val config = BluetoothGattService(GattProfile.CONFIG_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        config.addCharacteristic(characteristic(GattProfile.COMMAND, notify or write))
        val debug = BluetoothGattService(GattProfile.DEBUG_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        debug.addCharacteristic(characteristic(GattProfile.TERM, notify or write))
        debug.addCharacteristic(characteristic(GattProfile.STDERR, notify))
        return listOf(features, config, debug)
    }

    /** The advertisement: flags, manufacturer data [version, device id, fw id], local name. */
    fun scanResult(device: BluetoothDevice): ScanResult {
        val id = GattProfile.MANUFACTURER_ID
        val nameBytes = name.toByteArray()
        val adv = byteArrayOf(2, 1, 6, 6, 0xFF.toByte(), (id and 0xFF).toByte(), (id shr 8).toByte(),
            GattProfile.PROTOCOL_VERSION.toByte(), deviceId.toByte(), fwId.toByte()) +
            byteArrayOf((nameBytes.size + 1).toByte(), 9) + nameBytes
        return ScanResult(device, ScanRecord.parseFromBytes(adv), rssi, 0L)
    }

    /** Makes the board visible to the next scan and ready to be connected. */
    fun install(context: Context = ApplicationProvider.getApplicationContext()) {
        shadowOf(context.applicationContext as android.app.Application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        (Shadow.extract(adapter.bluetoothLeScanner) as ShadowBluetoothLeScanner).addScanResult(scanResult(device))
        val services = services()
        shadowOf(device).setGattConnectionInterceptor { g ->
            val sg: ShadowBluetoothGatt = Shadow.extract(g)
            services.forEach { s ->
                sg.addDiscoverableService(s)
                s.characteristics.forEach { sg.allowCharacteristicNotification(it) }
            }
            gatt = g
            main.post {
                sg.gattCallback = Recorder(sg.gattCallback)
                sg.notifyConnection(address)
            }
        }
    }

    /** Sends a notification of [featureId]: timestamp + [payload]. */
    fun notify(featureId: Int, payload: ByteArray) = notify(GattProfile.featureUuid(featureId), payload)

    fun notify(uuid: UUID, payload: ByteArray) = send(uuid, (timestamp++ and 0xFFFF).toUInt16Bytes() + payload)

    /** Raw notification of [uuid] with exactly [value]. */
    fun send(uuid: UUID, value: ByteArray) {
        val g = gatt ?: return
        (Shadow.extract(g) as ShadowBluetoothGatt).gattCallback.onCharacteristicChanged(g, characteristics.getValue(uuid), value)
    }

    /** Prints [text] on the board's console (standard output, or errors). */
    fun print(text: String, error: Boolean = false) =
        text.toByteArray().toList().chunked(20).forEach { send(if (error) GattProfile.STDERR else GattProfile.TERM, it.toByteArray()) }

    /** The link drops without the app asking. */
    fun loseConnection() {
        gatt?.let { (Shadow.extract(it) as ShadowBluetoothGatt).notifyDisconnection(address) }
    }

    private fun onWrite(uuid: UUID, bytes: ByteArray) {
        written += uuid to bytes
        when (uuid) {
            GattProfile.TERM -> main.post { print(onDebugCommand(String(bytes))) }
            GattProfile.COMMAND -> {
                val cmd = commands.last()
                onCommand(cmd)?.let { answer ->
                    main.post {
                        send(GattProfile.COMMAND, (timestamp++ and 0xFFFF).toUInt16Bytes() + cmd.featureId.toUInt16Bytes() +
                            byteArrayOf(cmd.commandId.toByte()) + answer)
                    }
                }
            }
        }
    }

    /** Sits between the shadow and the app's callback to see what the app writes. */
    private inner class Recorder(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            linkUp = newState == BluetoothProfile.STATE_CONNECTED
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            onWrite(c.uuid, (Shadow.extract(gatt) as ShadowBluetoothGatt).latestWrittenBytes)
            app.onCharacteristicWrite(gatt, c, status)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) =
            app.onCharacteristicChanged(gatt, c, value)

        override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            app.onCharacteristicRead(gatt, c, value, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorWrite(gatt, d, status)

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
    }
}
