/*
 * Click handler that launches the loaded state's info action, accepting a tap only when none was
 * accepted before or the previous one is over 1000 ms old.
 */
package onboarding.jalderen

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledCallbackClickAction2(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val actions: JaldeRenViewState.Loaded
) : () -> Unit {
    override fun invoke() {
        val last = lastClickTime.value
        val now = SystemClock.uptimeMillis()
        if (last == null || now - last > 1000L) {
            // The time is stored before launching, so repeat taps stay blocked even while the
            // action is still running.
            lastClickTime.value = now
            scope.launch {
                actions.info.action()
            }
        }
    }
}
