/*
 * Receives battery notifications for the owner's device and stores a percentage with
 * setDevicePower only when it lies in 1..100. Nothing is stored while the owner has no
 * deviceModel. onResponse only logs the code.
 */
package app.bluetooth.notify

import com.dornenex.bluetooth.library.connect.response.BleNotifyResponse
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.util.ByteUtil
import java.util.UUID

class BatteryNotifyListener(private val owner: BleNotifyController) : BleNotifyResponse {

    override fun onNotify(service: UUID, charaID: UUID, value: ByteArray) {
        owner.deviceModel?.let {
            // With two or more bytes only the first is read, unsigned, so a byte of -1 becomes 255
            // and is rejected by the range check.
            if (value.size > 1) {
                val hex = ByteUtil.byteToString(value)

                val ret = value[0].toInt() and 0xff
                if (ret <= 0 || ret > 100) {
                    Logger.e("${owner.tag}batteryRead read 电量 不支持 hex=$hex")
                    return
                }
                Logger.d("${owner.tag}${"batteryRead"} notify 电量 = $ret")
                it.setDevicePower(ret)
            } else {
                // A single byte, or an empty array, is converted through its hex string instead.
                // Any exception from that conversion is logged and ignored.
                val hex = ByteUtil.byteToString(value)
                try {
                    val ret = ByteUtil.hexToTen(hex)
                    if (ret <= 0 || ret > 100) {
                        Logger.e("${owner.tag}batteryRead read 电量 不支持 hex=$hex")
                        return
                    }
                    Logger.d("${owner.tag}${"batteryRead"} notify 电量 = $ret")
                    it.setDevicePower(ret)
                } catch (e: Exception) {
                    Logger.e("${owner.tag}batteryRead catch 电量 不支持 hex=$hex")
                }
            }
        }
    }

    override fun onResponse(code: Int) {
        Logger.d(owner.tag + " ${"batteryRead"} notify onResponse " + " code = " + code)
    }
}
