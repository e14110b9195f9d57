/*
 * Click handler that launches the loaded state's back action in the given scope, dropping taps
 * that come within 1000 ms of the last accepted one.
 */
package onboarding.jalderen

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledCallbackClickAction(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val actions: JaldeRenViewState.Loaded
) : () -> Unit {
    override fun invoke() {
        val last = lastClickTime.value
        val now = SystemClock.uptimeMillis()
        // The check is strictly greater: with last 5000, a tap at 5800 is dropped and one at 6001
        // passes.
        if (last == null || now - last > 1000L) {
            lastClickTime.value = now
            scope.launch {
                actions.back.action()
            }
        }
    }
}
