/*
 * Click handler that forwards its workout to onClick at most once per second. The last accepted
 * time is kept in state, so every handler given the same state throttles together.
 */
package trainings.collection

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.repositories.CaltaTix

private class ThrottledClickAction(
    private val lastClickTime: MutableState<Long?>,
    private val onClick: (CaltaTix) -> Unit,
    private val workout: CaltaTix
) : Function0<Unit> {
    override fun invoke() {
        val lastTime = lastClickTime.value
        val currentTime = SystemClock.uptimeMillis()
        // Ignores clicks that follow the previous accepted one within a second.
        if (lastTime == null || currentTime - lastTime > 1000) {
            // The timestamp is stored before the callback runs. With a last click at 5000 ms, a
            // click at 5800 is dropped and a click at 6001 passes.
            lastClickTime.value = currentTime
            onClick(workout)
        }
    }
}
