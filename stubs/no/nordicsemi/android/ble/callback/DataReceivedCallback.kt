// Stand-in for the Nordic Android BLE library's data callback (a device library no registry serves).
package no.nordicsemi.android.ble.callback

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.data.Data

fun interface DataReceivedCallback {
    fun onDataReceived(device: BluetoothDevice, data: Data)
}
