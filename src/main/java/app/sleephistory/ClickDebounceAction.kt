package app.sleephistory

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ignores a click that comes within a second of the last handled one.
internal class ClickDebounceAction(
    private val lastClickState: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val viewState: SleepHistoryViewState,
    private val item: SleepDataItemProps
) : () -> Unit {

    override operator fun invoke() {
        val lastClick = lastClickState.value
        val currentClick = SystemClock.uptimeMillis()
        // No earlier click means the first click is always handled.
        val diff = if (lastClick == null) Long.MAX_VALUE else currentClick - lastClick
        // uptimeMillis ignores wall-clock changes. Last click at 5000: 5800 ignored, 6001 handled.
        if (diff > 1000L) {
            lastClickState.value = currentClick
            // viewState must be Available here; any other state fails the cast.
            scope.launch {
                (viewState as SleepHistoryViewState.Available).sleepItemClicked.action(item)
            }
        }
    }
}
