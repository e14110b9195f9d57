/*
 * Throttles back presses: as a function object, it runs the view state's back action in the given
 * scope and records each accepted tap in the shared state.
 */
package dailysteps

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DebouncedLaunch(
    private val lastClick: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val viewState: DailyStepsGoalViewState
) : () -> Unit {
    override fun invoke() {

        val lastClickTime = lastClick.value
        val currentTimestamp = SystemClock.uptimeMillis()
        // Ignore repeated clicks within one second
        val canClick = lastClickTime == null || currentTimestamp - lastClickTime > 1000L
        // Only accepted taps update the timestamp: taps at 5000 and 5800 ms run once, and a tap at
        // 6001 runs again.
        if (canClick) {
            lastClick.value = currentTimestamp
            scope.launch {
                viewState.backClicked.action()
            }
        }
    }
}
