/*
 * Dismisses the low BMI dialog on a coroutine and ignores repeat calls within one second of the
 * last accepted call. The shared MutableState holds the time of that accepted call.
 */
package app.onboarding.targetweight

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightLowBmiDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThrottledLowBmiDialogAction(
    private val lastShownTime: MutableState<Long?>,
    private val coroutineScope: CoroutineScope,
    private val dialogFragment: TargetWeightLowBmiDialogFragment
) : () -> Unit {

    override fun invoke() {
        with(lastShownTime) {
            val lastTime = value
            val now = SystemClock.uptimeMillis()
            // Only accepted calls update the time. After a call accepted at 5000 ms, a call at
            // 5800 is dropped, one at 6000 is also dropped, and one at 6001 passes.
            if (lastTime == null || now - lastTime > DIALOG_DELAY_MILLIS) {
                value = now
                coroutineScope.launch {
                    dialogFragment.dismissDialog(false, false, true)
                }
            }
        }
    }

    companion object {
        private const val DIALOG_DELAY_MILLIS = 1000L
    }
}
