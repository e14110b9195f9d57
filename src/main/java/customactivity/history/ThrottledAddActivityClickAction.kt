/*
 * Click handler for the add-activity button. It launches the Content's add action in the given
 * scope and drops clicks that come too soon. The last accepted time is kept in a caller-owned
 * MutableState and changes only when a click is accepted.
 */
package customactivity.history

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThrottledAddActivityClickAction(
    private val lastClickedAt: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val content: HistoryViewState.Content
) : Function0<Unit> {
    // Ignores repeated clicks within one second of the last accepted one.
    override fun invoke() {
        val lastTimestamp = lastClickedAt.value
        val currentTimestamp = SystemClock.uptimeMillis()
        // Times are uptime milliseconds. After a click accepted at 5000, a click at 6000 is
        // ignored because the gap must be over 1000, and a click at 6001 runs.
        if (lastTimestamp == null || currentTimestamp - lastTimestamp > 1000) {
            lastClickedAt.value = currentTimestamp
            scope.launch { content.addActivityClicked.action() }
        }
    }
}
