/*
 * Click callback that launches the overview button's click effect on the given scope. It records
 * the uptime of each accepted click in the shared state.
 */
package nortetix.screens.plan

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import nortetix.screens.ProgramOverviewButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DebouncedClickAction(
    val lastClickTime: MutableState<Long?>,
    val scope: CoroutineScope,
    val state: ProgramOverviewButton,
) : () -> Unit {
    override fun invoke() {
        // Uptime only moves forward. For example, with last at 5000, a click at 6000 is dropped
        // because 1000 is not over 1000, while one at 6001 runs.
        val current = SystemClock.uptimeMillis()
        val last = lastClickTime.value
        // Ignore clicks that come within one second of the last accepted one
        if (last == null || current - last > 1000) {
            lastClickTime.value = current
            scope.launch(block = ProgressPreviewCardEffect(state))
        }
    }
}
