// Stand-in for the Nordic Android BLE library's connection manager (a device library no registry
// serves). Only the members the fitness tracker code uses; it never reaches a device: requests
// fail with a disconnected device, and the state stays Disconnected.
package no.nordicsemi.android.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import no.nordicsemi.android.ble.ktx.state.ConnectionState

abstract class BleManager(val context: Context) {

    /** The device of the last connect request; null before any. */
    var bluetoothDevice: BluetoothDevice? = null
        private set

    internal val state = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected(ConnectionState.Disconnected.Reason.UNKNOWN))

    protected open fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean = false

    protected open fun onServicesInvalidated() {
    }

    fun connect(device: BluetoothDevice): ConnectRequest {
        bluetoothDevice = device
        return ConnectRequest()
    }

    fun disconnect(): Request = Request()

    protected fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, data: ByteArray?): Request = Request()

    // Public here (protected in the library): the tracker's notification forwarder calls them from outside
    // the manager.
    fun enableNotifications(characteristic: BluetoothGattCharacteristic?): Request = Request()

    fun disableNotifications(characteristic: BluetoothGattCharacteristic?): Request = Request()

    /** The callback of the characteristic's notifications; with no device nothing arrives. */
    fun setNotificationCallback(characteristic: BluetoothGattCharacteristic?): ValueChangedCallback = ValueChangedCallback()

    fun removeNotificationCallback(characteristic: BluetoothGattCharacteristic?) {
    }
}
