/*
 * Routes looper messages to BLE writes: what 2 carries a list of byte arrays that go out one at a
 * time through BleSendManager, each next write chained by a ListWriteResponse, while what 3
 * carries a single byte array passed straight to config.writeData with no callback.
 */
package app.blesend

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dornenex.ppbase.util.Logger
import kotlin.jvm.internal.Ref

class BleResponseHandler(
    private val config: ServiceConfig,
    looper: Looper
) : Handler(looper){


    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            2 -> {
                // The list is read at index 0 without a size check, so an empty list throws
                // IndexOutOfBoundsException here.
                val dataList = msg.obj as List<ByteArray>
                val bleSendManager = BleSendManager
                val address = config.client.deviceMac
                val uuid = config.serviceUuid
                val UUID = config.characteristicUuid
                bleSendManager.deviceName = address
                bleSendManager.uuid = uuid
                Logger.v("sendListDataResponse coroutineScope size: " + dataList.size + " UUID:" + UUID + " address = " + bleSendManager.deviceName)
                synchronized(bleSendManager) {
                    // The counter starts at 0 and is shared with ListWriteResponse, which advances
                    // it after each confirmed write.
                    val mCommondIndex = Ref.IntRef()
                    BleSendManager.sendMessageList(
                        UUID,
                        dataList[mCommondIndex.element],
                        mCommondIndex.element,
                        ListWriteResponse(mCommondIndex, dataList, UUID)
                    )
                }
            }
            3 -> {
                val data = msg.obj as ByteArray
                config.writeData(data, null)
            }
        }
    }
}
