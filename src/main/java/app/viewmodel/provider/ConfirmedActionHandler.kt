/*
 * Handles a pause action by telling the store's fitness middleware that the ongoing fitness
 * workout was confirmed. It passes the current estimate, trainings, tix and challenge state. The
 * selection estimate is read up front but used only when the active workout is fitness-ongoing and
 * the estimate is a fitness one; otherwise the call is skipped.
 */
package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class ConfirmedActionHandler(
    private val store: WorkoutSoundsStore
) : ReduceHandler<PlayerAction.Pause, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PlayerAction.Pause,
        state: GlobalState
    ) {
        val trainingsState = state.trainingsState
        val selection = trainingsState.caltaTixState.selection
        val activeWorkout = state.activeWorkoutState

        val estimate = (selection as? WorkoutSelectionState2.Loaded.WithEstimate)?.estimate

        when (activeWorkout) {
            is WorkoutState.Ongoing.FitnessOngoing -> {
                if (estimate is WorkoutEstimate.FitnessEstimate) {
                    store.fitnessWorkoutMiddleware.handleConfirmed(
                        activeWorkout = activeWorkout,
                        fitness = estimate,
                        trainings = state.trainingsState,
                        norteTix = state.norteTixState.state,
                        challengeState = state.challengesState
                    )
                }
            }

            else -> Unit
        }
    }

}
