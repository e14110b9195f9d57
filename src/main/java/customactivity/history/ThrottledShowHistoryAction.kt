/*
 * Handles the header's left-icon click. A click that passes the one-second gate stamps the shared
 * timestamp, then runs the state's backClicked in a coroutine, whatever subtype the state is.
 */
package customactivity.history

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ignores clicks that come within a second of the last handled one.
class ThrottledShowHistoryAction(
    private val lastClickTime: MutableState<Long?>,
    private val coroutineScope: CoroutineScope,
    private val viewState: HistoryViewState,
) : () -> Unit {

    override fun invoke() {
        val lastClickTimeValue = lastClickTime.value
        val currentTime = SystemClock.uptimeMillis()
        val shouldProcessClick = lastClickTimeValue == null || currentTime - lastClickTimeValue > 1000L

        if (shouldProcessClick) {
            lastClickTime.value = currentTime
            coroutineScope.launch {
                viewState.backClicked.action()
            }
        }
    }
}
