package app.workout.distance

import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource

internal class PauseWorkoutProgressAction(private val mapper: WelneNixViewStateMapper) {
    suspend operator fun invoke() {
        // Dispatches Resume, not Pause, stamped with the provider's current time.
        mapper.actionDispatcher.dispatch(
            WorkoutAction.Resume(
                source = WorkoutPauseSource.AppButton,
                now = mapper.timeProvider.now(),
            ),
        )
    }
}
