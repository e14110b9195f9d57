/*
 * Click handler that launches the given history item's onClick action in the scope, using the same
 * one-second throttle as the add action. If a caller passes one MutableState to several handlers,
 * they throttle each other.
 */
package customactivity.history

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThrottledBackClickAction(
    private val lastClickedAt: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val action: CustomActivityHistoryItem
) : Function0<Unit> {
    // Ignores repeated clicks within one second of the last accepted one.
    override fun invoke() {
        val lastTimestamp = lastClickedAt.value
        val currentTimestamp = SystemClock.uptimeMillis()
        if (lastTimestamp == null || currentTimestamp - lastTimestamp > 1000) {
            lastClickedAt.value = currentTimestamp
            scope.launch { action.onClick.action() }
        }
    }
}
