/*
 * Click handler that launches the effect's clicked action in scope, recording the last accepted
 * click time in a MutableState shared with its creator.
 */
package app.workout.controls

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.screens.workout.WorkoutEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Ignores clicks that come within intervalMillis of the last accepted one
class ThrottledClickAction(
    val intervalMillis: Long,
    val lastClickTime: MutableState<Long?>,
    val scope: CoroutineScope,
    val action: WorkoutEffect
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val lastClick = lastClickTime.value
        val uptimeMillis = SystemClock.uptimeMillis()
        // Comparison is strict: with a 500ms interval and the last click at 1000, a click at 1500
        // is dropped and one at 1501 is accepted.
        if (lastClick == null || uptimeMillis - lastClick > intervalMillis) {
            // Stored before launching, so a quick second click is refused even if the action has
            // not started yet.
            lastClickTime.value = uptimeMillis
            scope.launch(block = LandscapeSoundSuspendAction(action))
        }
    }
}
