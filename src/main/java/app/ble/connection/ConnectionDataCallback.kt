/*
 * Records each received Data packet into the shared ObjectRef and overwrites the previous one, so
 * any code holding the same ObjectRef can read the latest packet.
 */
package app.ble.connection

import android.bluetooth.BluetoothDevice
import kotlin.jvm.internal.Ref
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

class ConnectionDataCallback(private val holder: Ref.ObjectRef<Any?>) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) { holder.element = data }
}
