/*
 * Combines three reducers into one workout reducer. Each action goes to the reducer matching its
 * type, and any other action leaves the state unchanged.
 */
package app.dagger.factories

import app.dravalor.sideeffects.PlayerEvent
import app.dravalor.sideeffects.TrainingReducer
import app.viewmodel.provider.PlayerAction
import app.viewmodel.provider.PlaybackReducer
import app.workout.state.PlaybackReducer as WelneNixReducer
import app.workout.state.WorkoutAction as WelneNixAction

class WorkoutReducer(
    val fitnessWorkoutReducer: PlaybackReducer,

    val welneNixReducer: WelneNixReducer,
    val dravaLorReducer: TrainingReducer,
) : (WorkoutState, WorkoutAction) -> WorkoutState {

    override fun invoke(state: WorkoutState, action: WorkoutAction): WorkoutState {
        // The checks run in order, so an action implementing several of these types goes to the
        // first reducer that matches.
        return when (action) {
            is PlayerAction -> fitnessWorkoutReducer(state, action)

            is WelneNixAction -> welneNixReducer(state, action)
            is PlayerEvent -> dravaLorReducer(state, action)
            else -> state
        }
    }
}
