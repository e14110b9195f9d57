/*
 * Click handler that launches the item's onClick action on the given scope and drops rapid
 * repeats; the shared lastClickTime state holds the uptime of the last accepted click.
 */
package app.trainings

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledClickAction(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val item: CollectionItemProps
) : () -> Unit {

    // Clicks arriving within a second of the previous accepted one are ignored.
    override fun invoke() {
        val lastTime = lastClickTime.value
        val currentTime = SystemClock.uptimeMillis()

        // Strictly greater than 1000, so with a last click at 5000 a click at 6000 is dropped and
        // one at 6001 runs; uptimeMillis ignores wall-clock changes.
        if (lastTime == null || currentTime - lastTime > 1000) {
            lastClickTime.value = currentTime

            scope.launch {
                item.onClick.action()
            }
        }
    }
}
