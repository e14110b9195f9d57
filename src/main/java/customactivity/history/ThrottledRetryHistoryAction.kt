/*
 * Handles the retry click of the error screen. A click that passes the one-second gate stamps the
 * shared timestamp, then runs the Error state's reloadClicked in a coroutine.
 */
package customactivity.history

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ignores clicks that come within a second of the last handled one.
class ThrottledRetryHistoryAction(
    private val lastClickTime: MutableState<Long?>,
    private val coroutineScope: CoroutineScope,
    private val viewState: HistoryViewState,
) : () -> Unit {

    override fun invoke() {
        val lastClickTimeValue = lastClickTime.value
        val currentTime = SystemClock.uptimeMillis()
        val shouldProcessClick = lastClickTimeValue == null || currentTime - lastClickTimeValue > 1000L

        if (shouldProcessClick) {
            // The timestamp is stamped before launching, so a second tap while the reload still
            // runs is already inside the window and is ignored.
            lastClickTime.value = currentTime
            coroutineScope.launch {
                (viewState as HistoryViewState.Error).reloadClicked.action()
            }
        }
    }
}
