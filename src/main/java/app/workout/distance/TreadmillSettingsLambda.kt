/*
 * A suspend function object that dispatches TreadmillSettingsClicked with the Speed area through
 * the mapper's dispatcher. The mapper's onSpeedClicked creates and runs it.
 */
package app.workout.distance

import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.reduxcore.workout.distance.TreadmillSettingsArea

class TreadmillSettingsLambda(val mapper: WelneNixViewStateMapper2) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            WorkoutAction.TreadmillSettingsClicked(area = TreadmillSettingsArea.Speed)
        )
    }
}
