/*
 * Reacts to a screen configuration change action by refreshing the ongoing fitness workout through
 * the store's fitness middleware. It acts only when the active workout is fitness-ongoing and the
 * trainings selection is loaded with a fitness estimate; every other combination does nothing. The
 * action's orientation flag is passed along with the current trainings and tix state.
 */
package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class CancelledActionHandler(
    private val store: WorkoutSoundsStore
) : ReduceHandler<PlayerAction.ScreenConfigurationChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PlayerAction.ScreenConfigurationChanged,
        state: GlobalState
    ) {
        when (val activeWorkout = state.activeWorkoutState) {
            is WorkoutState.Ongoing.FitnessOngoing -> {
                val trainingsState = state.trainingsState

                val estimate = (trainingsState.caltaTixState.selection
                    as? WorkoutSelectionState2.Loaded.WithEstimate)?.estimate

                if (estimate is WorkoutEstimate.FitnessEstimate) {
                    store.fitnessWorkoutMiddleware.updateWorkout(
                        workoutState = activeWorkout,
                        fitness = estimate,
                        trainings = trainingsState,
                        norteTix = state.norteTixState.state,
                        isLandscape = action.isLandscape
                    )
                }
            }

            else -> Unit
        }
    }

}
