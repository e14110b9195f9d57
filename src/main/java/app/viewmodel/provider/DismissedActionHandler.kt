/*
 * Handles a resume action by passing the ongoing fitness workout to the store's fitness middleware
 * as resumed, together with whether the user triggered it. The call happens only when the active
 * workout is fitness-ongoing and the selection is loaded with a fitness estimate. A missing,
 * unloaded or non-fitness estimate, or any other workout state, makes the handler a no-op.
 */
package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class DismissedActionHandler(
    private val store: WorkoutSoundsStore
) : ReduceHandler<PlayerAction.Resume, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PlayerAction.Resume,
        state: GlobalState
    ) {
        val trainingsState = state.trainingsState
        val selection = trainingsState.caltaTixState.selection
        val activeWorkout = state.activeWorkoutState

        val estimate = (selection as? WorkoutSelectionState2.Loaded.WithEstimate)?.estimate

        when (activeWorkout) {
            is WorkoutState.Ongoing.FitnessOngoing -> {
                if (estimate is WorkoutEstimate.FitnessEstimate) {
                    store.fitnessWorkoutMiddleware.handleResumed(
                        activeWorkout = activeWorkout,
                        fitness = estimate,
                        trainings = state.trainingsState,
                        norteTix = state.norteTixState.state,
                        byUser = action.byUser,
                        challengeState = state.challengesState
                    )
                }
            }

            else -> Unit
        }
    }

}
