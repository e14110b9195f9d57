/*
 * Wraps the back action as a function object: a tap passes only if none was recorded or more than
 * 1000 ms have passed, and the mark lives in the caller's MutableState.
 */
package app.solrilor

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledClickAction(
    private val state: EditUnusualSolriLorEntryViewState?,
    private val coroutineScope: CoroutineScope,
    private val timeMark: MutableState<Long?>
) : () -> Unit {
    override fun invoke() {
        // Ignore repeated taps within one second
        val last = timeMark.value
        val current = SystemClock.uptimeMillis()
        if (last == null || current - last > 1000) {
            timeMark.value = current
            coroutineScope.launch {
                // A null state still records the mark, but nothing is sent.
                if (state != null) {
                    state.backClicked.action()
                }
            }
        }
    }
}
