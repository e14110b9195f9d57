/*
 * Runs the action only when more than 300 ms have passed since the last accepted call.
 */
package guidance

import android.os.SystemClock
import androidx.compose.runtime.MutableState

class DebouncedAction(
    private val action: () -> Unit,
    private val lastClickTime: MutableState<Long?>,
) : () -> Unit {
    private val debounceTime = 300L

    override fun invoke() {
        val lastTime = lastClickTime.value
        val currentTime = SystemClock.uptimeMillis()
        // Example: after a call is accepted at 1000, a call at 1250 is dropped and a call at 1301
        // runs.
        if (lastTime == null || currentTime - lastTime > debounceTime) {
            lastClickTime.value = currentTime
            action()
        }
    }
}
