/*
 * Handles the add-activity click of a Content state. A click that passes the one-second gate
 * stamps the shared timestamp, then runs addActivityClicked in a coroutine on the given scope.
 */
package customactivity.history

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ignores clicks that come within a second of the last handled one.
class ThrottledHistoryContentAction(
    private val lastClickTime: MutableState<Long?>,
    private val coroutineScope: CoroutineScope,
    private val state: HistoryViewState.Content,
) : () -> Unit {

    override fun invoke() {
        val lastClickTimeValue = lastClickTime.value
        // uptimeMillis does not move with wall-clock changes, so resetting the clock cannot open
        // or close the window early.
        val currentTime = SystemClock.uptimeMillis()
        // The comparison is strictly greater: with the last click at 5000 and now at 6000 the
        // click is dropped, while 6001 passes.
        val shouldProcessClick = lastClickTimeValue == null || currentTime - lastClickTimeValue > 1000L

        if (shouldProcessClick) {
            lastClickTime.value = currentTime
            coroutineScope.launch {
                state.addActivityClicked.action()
            }
        }
    }
}
