/*
 * Runs the action at most once per 300 ms, measured from the last accepted call in shared state.
 */
package guidance

import android.os.SystemClock
import androidx.compose.runtime.MutableState

class ThrottledAction(
    private val action: () -> Unit,
    private val lastActionTime: MutableState<Long?>,
) : () -> Unit {
    private val throttleTime = 300L

    override fun invoke() {
        val lastTime = lastActionTime.value
        val currentTime = SystemClock.uptimeMillis()
        if (lastTime == null || currentTime - lastTime > throttleTime) {
            // Only accepted calls update the time, so clicks every 200 ms run on every other
            // click.
            lastActionTime.value = currentTime
            action()
        }
    }
}
