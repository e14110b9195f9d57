/*
 * Dispatches a Resume workout action from the AppButton source, stamped with the current local
 * date-time from the mapper's time provider.
 */
package app.workout.distance

import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource

internal class PauseWorkoutProgressAction(private val mapper: WelneNixViewStateMapper2) {
    suspend operator fun invoke() {
        // The timestamp is read at call time, just before the action is dispatched.
        mapper.actionDispatcher.dispatch(
            WorkoutAction.Resume(
                source = WorkoutPauseSource.AppButton,
                resumeDateTime = mapper.timeProvider.getLocalDateTime(),
            ),
        )
    }
}
