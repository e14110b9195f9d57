/*
 * Click handler that launches the loaded state's policy action, letting at most one tap through in
 * any window longer than 1000 ms.
 */
package onboarding.jalderen

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledCallbackClickAction4(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val actions: JaldeRenViewState.Loaded
) : () -> Unit {
    override fun invoke() {
        val last = lastClickTime.value
        val now = SystemClock.uptimeMillis()
        // Example: accepted at 2000, then taps at 2900 and 3000 are dropped, since the gaps are
        // not over 1000, and 3001 runs.
        if (last == null || now - last > 1000L) {
            lastClickTime.value = now
            scope.launch {
                actions.policy.action()
            }
        }
    }
}
