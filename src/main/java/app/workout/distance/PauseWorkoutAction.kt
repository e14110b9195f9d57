/*
 * Dispatches a Pause workout action with the AppButton source through the mapper's action
 * dispatcher.
 */
package app.workout.distance

import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource

internal class PauseWorkoutAction(private val mapper: WelneNixViewStateMapper2) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(WorkoutAction.Pause(WorkoutPauseSource.AppButton))
    }
}
