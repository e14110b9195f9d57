/*
 * Sends a list as a chain of writes: each successful callback advances the shared index and sends
 * the next item with this same object as its callback, so items go out strictly in order and one
 * at a time.
 */
package app.blesend

import com.dornenex.bluetooth.library.connect.response.BleWriteResponse
import com.dornenex.ppbase.util.Logger
import java.util.UUID
import kotlin.jvm.internal.Ref

class ListWriteResponse(private val index: Ref.IntRef, val dataList: List<ByteArray>, val UUID: UUID) : BleWriteResponse {

    override fun onResponse(code: Int) {
        // 从列表中循环发送命令
        synchronized(this) {
            if (code == 0) {
                Logger.d("sendMessageListResponse list success --------- index=" + index.element)
                // Example with three items: success on index 2 makes it 3, which equals the size,
                // so the End branch logs and the chain stops.
                ++index.element
                if (dataList.size > index.element) {
                    val commond = dataList[index.element]
                    BleSendManager.sendMessageList(
                        UUID,
                        commond,
                        index.element,
                        this
                    )
                } else if (dataList.size == index.element) {
                    Logger.d("sendMessageListResponse list success --------- End")
                } else {
                    Logger.e("sendMessageListResponse fail index=" + index.element + " size:" + dataList.size)
                    index.element--
                }
            } else {
                // A nonzero code only logs, so the chain halts with the index still on the failed
                // item.
                Logger.e("sendMessageListResponse fail code = $code")
            }
        }
    }
}
