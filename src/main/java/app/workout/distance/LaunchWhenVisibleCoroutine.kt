/*
 * When invoked while visible is true, starts a coroutine in the given scope that calls the
 * in-progress state's abort-actions viewed callback.
 */
package app.workout.distance

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchWhenVisibleCoroutine(
    private val scope: CoroutineScope,
    private val visible: MutableState<Boolean>,
    private val controller: DistanceViewState.InProgress,
) {
    operator fun invoke() {
        // Returns at once without awaiting the launched job, and a false flag launches nothing.
        if (visible.value) {
            scope.launch { controller.abortWorkoutActions.viewed.action() }
        }
    }
}
