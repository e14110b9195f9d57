/*
 * On a success code, increments BleSendManager.sendIndex and launches Task on the main dispatcher
 * when the result is exactly 0; a failure code launches ScaleUnitTask instead.
 */
package app.blesend

import com.dornenex.bluetooth.library.connect.response.BleWriteResponse
import com.dornenex.ppbase.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoResponseWriteResponse : BleWriteResponse {
    override fun onResponse(code: Int) {
        if (code == 0) {
            Logger.v("sendMessageListNoResponse send success ---------")
            BleSendManager.sendIndex++

            run {
                // A still-negative index after the increment throws NullPointerException.
                if (BleSendManager.sendIndex < 0) {
                    Logger.d("sendMessageListNoResponse bleWriteNoResponse mCommondList hash:" + 0)
                    throw NullPointerException()
                }
                // Example: sendIndex -1 becomes 0, so Task is launched; 0 becomes 1 and only logs.
                if (BleSendManager.sendIndex == 0) {
                    Logger.d("sendMessageListNoResponse list success")
                    BleSendManager.scheduler.launch(Dispatchers.Main) { Task() }

                } else {
                    Logger.e("sendMessageListResponse fail index=" + BleSendManager.sendIndex + " size:" + null)
                }
            }
        } else {
            Logger.e("sendMessageListNoResponse fail code = $code")
            BleSendManager.scheduler.launch(Dispatchers.Main) { ScaleUnitTask() }

        }
    }
}
