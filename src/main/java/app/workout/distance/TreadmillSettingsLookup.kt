/*
 * Each call to invoke dispatches a treadmill settings click for the Incline area through the
 * mapper's dispatcher, and does nothing else.
 */
package app.workout.distance

import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.reduxcore.workout.distance.TreadmillSettingsArea

class TreadmillSettingsLookup(
    private val mapper: WelneNixViewStateMapper2
) {
    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            WorkoutAction.TreadmillSettingsClicked(
                TreadmillSettingsArea.Incline
            )
        )
    }
}
