package app.ble.connection

import android.bluetooth.BluetoothDevice
import kotlin.jvm.internal.Ref
import xh2.b_2
import yh2.a_2

class ConnectionDataCallback(private val holder: Ref.ObjectRef<Any?>) : b_2 {
    /**
     * Keeps only the latest data; each call overwrites the holder.
     */
    override fun a(device: BluetoothDevice, data: a_2) { holder.element = data }
}
