// Stand-in for the Nordic Android BLE library's request-failed callback (a device library no registry serves).
package no.nordicsemi.android.ble.callback

import android.bluetooth.BluetoothDevice

fun interface FailCallback {
    fun onRequestFailed(device: BluetoothDevice, status: Int)
}
