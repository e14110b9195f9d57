package device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.jalvivo.obvibex.platformcore.BluetoothDeviceType

/**
 * Reads the phone's Bluetooth adapter. A phone without Bluetooth counts as switched off.
 */
class BluetoothHelper(private val context: Context) {

    fun isEnabled(): Boolean =
        context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true

    /** The type the phone reports for the device of this address; UNRECOGNIZED without a Bluetooth adapter. */
    fun getDeviceType(macAddress: String): BluetoothDeviceType {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            ?: return BluetoothDeviceType.UNRECOGNIZED
        return when (adapter.getRemoteDevice(macAddress).type) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC -> BluetoothDeviceType.CLASSIC
            BluetoothDevice.DEVICE_TYPE_LE -> BluetoothDeviceType.LE
            BluetoothDevice.DEVICE_TYPE_DUAL -> BluetoothDeviceType.DUAL
            else -> BluetoothDeviceType.UNKNOWN
        }
    }
}
