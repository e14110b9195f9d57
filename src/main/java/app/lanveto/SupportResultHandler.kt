package app.lanveto

import android.app.Activity
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The Bluetooth prompt's answer: reports on the scope whether the user turned Bluetooth on. */
class SupportResultHandler(
    val viewState: LanveToViewState,
    val scope: CoroutineScope,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        scope.launch { viewState.bluetoothEnableResult.action(result.resultCode == Activity.RESULT_OK) }
    }
}
