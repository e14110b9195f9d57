/*
 * Click handler that runs the store actions' back action 200 ms after an accepted tap, dropping
 * taps within 1000 ms of the previous accepted one.
 */
package onboarding.jalderen

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottledLegalClickAction(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val actions: BandSdkStore.JaldeRenActions
) : () -> Unit {
    override fun invoke() {
        val last = lastClickTime.value
        val now = SystemClock.uptimeMillis()
        if (last == null || now - last > 1000L) {
            // Stamped before the delay, so the throttle window starts at the tap, not when the
            // action runs; a tap at 0 blocks taps until 1000.
            lastClickTime.value = now
            scope.launch {
                delay(200)
                actions.back.action()
            }
        }
    }
}
