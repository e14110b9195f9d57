/*
 * Launches DismissCoroutine for the captured view state, throttled the same way by a timestamp
 * shared through Compose state.
 */
package app.norralin

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ignores clicks that come within one second of the last handled one.
internal class ThrottledViewStateAction(
    private val lastRun: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val viewState: ViewState,
) : () -> Unit
{
    override fun invoke() {
        val last = lastRun.value
        val now = SystemClock.uptimeMillis()
        if (last == null || now - last > 1000L) {
            // Stamped before launching, so a repeat tap during the reload is ignored.
            lastRun.value = now
            // DismissCoroutine casts to Error, so the captured state must be an Error.
            scope.launch { DismissCoroutine(viewState) }
        }
    }
}
