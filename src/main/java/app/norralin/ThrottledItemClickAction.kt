/*
 * Wraps an activity's click action in a function object that launches it in the given scope,
 * throttled by a timestamp held in Compose state.
 */
package app.norralin

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ignores clicks that come within one second of the last handled one.
internal class ThrottledItemClickAction(
    private val lastRun: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val item: SelectActivityItem,
) : () -> Unit
{
    override fun invoke() {
        val prev = lastRun.value
        val now = SystemClock.uptimeMillis()
        // Example: with prev at 5000, a tap at 5800 or at exactly 6000 is ignored and a tap at
        // 6001 is handled.
        if (prev == null || now - prev > 1000L) {
            lastRun.value = now
            scope.launch { item.onClick.action() }
        }
    }
}
