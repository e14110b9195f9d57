/*
 * A click callback that drops taps arriving within a second of the last accepted one. It keeps the
 * accepted time in shared Compose state and launches the props' click action in the given scope.
 */
package workout.recommendation

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WorkoutRecommendationClickHandler(
    private val lastClickTime: MutableState<Long?>,
    private val coroutineScope: CoroutineScope,
    private val props: WorkoutRecommendationProps
) : () -> Unit {
    override fun invoke() {
        val prevTime = lastClickTime.value
        // uptimeMillis is monotonic. With an accepted tap at 5000 ms, a tap at 5800 is dropped,
        // while one at 6100 passes because 1100 > 1000.
        val currentTime = SystemClock.uptimeMillis()
        // Ignore clicks that follow the previous one within a second
        if (prevTime == null || currentTime - prevTime > 1000L) {
            // The time is stored before the launch, so further taps are rejected even while a slow
            // action is still running.
            lastClickTime.value = currentTime
            coroutineScope.launch { props.onClick.action() }
        }
    }
}
