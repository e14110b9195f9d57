package device

import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * Reads the phone's Bluetooth adapter. A phone without Bluetooth counts as switched off.
 */
class BluetoothHelper(private val context: Context) {

    fun isEnabled(): Boolean =
        context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
}
