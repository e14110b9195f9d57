/*
 * Click handler that launches the loaded state's notRightNow action in the given scope, ignoring
 * taps that arrive within 1000 ms of the last accepted tap.
 */
package onboarding.jalderen

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledCallbackClickAction3(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val actions: JaldeRenViewState.Loaded
) : () -> Unit {
    override fun invoke() {
        val last = lastClickTime.value
        val now = SystemClock.uptimeMillis()
        // A null time means no tap was accepted yet; uptimeMillis is monotonic, so wall-clock
        // changes cannot reopen or extend the window.
        if (last == null || now - last > 1000L) {
            lastClickTime.value = now
            scope.launch {
                actions.notRightNow.action()
            }
        }
    }
}
