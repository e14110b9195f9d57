// Stand-in for the Nordic Android BLE library's request-completed callback (a device library no registry serves).
package no.nordicsemi.android.ble.callback

import android.bluetooth.BluetoothDevice

fun interface SuccessCallback {
    fun onRequestCompleted(device: BluetoothDevice)
}
