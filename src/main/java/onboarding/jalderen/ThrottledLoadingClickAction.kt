/*
 * Click handler that marks loading and launches the loaded state's next action, ignoring taps
 * within 1000 ms of the last accepted one.
 */
package onboarding.jalderen

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledLoadingClickAction(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val actions: JaldeRenViewState.Loaded
) : () -> Unit {
    override fun invoke() {
        val last = lastClickTime.value
        val now = SystemClock.uptimeMillis()
        if (last == null || now - last > 1000L) {
            lastClickTime.value = now
            // Set synchronously before the launch, so the UI can show loading at once; nothing
            // here resets it to false, even after the action finishes.
            loadingState.value = true
            scope.launch {
                actions.next.action()
            }
        }
    }
}
