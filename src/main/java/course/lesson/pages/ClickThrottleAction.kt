/*
 * Throttles taps so that the completion effect is launched in the given scope only for the first
 * tap, or for a tap more than one second after the last accepted one.
 */
package course.lesson.pages

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickThrottleAction(
    private val lastClick: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val viewState: ReaderState,
    private val count: Int,
    private val page: PageProps
) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.uptimeMillis()
        val last = lastClick.value

        // For example, if the last accepted tap was at 5000 ms, a tap at 5800 ms is ignored and a
        // tap at 6001 ms runs.
        if (last == null || now - last > 1000L) {
            // The time is stored before launching, so a fast second tap sees it.
            lastClick.value = now
            scope.launch {
                LessonCompletionEffect(
                    viewState,
                    count,
                    page
                )
            }
        }
    }
}
