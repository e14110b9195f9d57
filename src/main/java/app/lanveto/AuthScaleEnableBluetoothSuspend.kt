/*
 * Sends the Bluetooth-enable activity result to bluetoothEnableResult as a boolean that is true
 * only for RESULT_OK; any other code, such as a cancel, sends false.
 */
package app.lanveto

import android.app.Activity
import androidx.activity.result.ActivityResult
import events.AiSummaryEventSender

class AuthScaleEnableBluetoothSuspend(
    private val screenState: LanveToViewState,
    private val launcherResult: ActivityResult
) {
    suspend fun invokeSuspend() {
        AiSummaryEventSender.send(screenState.bluetoothEnableResult, launcherResult.resultCode == Activity.RESULT_OK)
    }
}
