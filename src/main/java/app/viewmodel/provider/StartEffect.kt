/*
 * Handles PlayerAction.Start by asking the injected playerSideEffects.workoutEffects to save
 * progress, and does nothing else; the action's getReadyDuration is never read.
 */
package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class StartEffect<InputState, S, A>(
    private val playerSideEffects: PlayerSideEffects
) : ReduceHandler<PlayerAction.Start, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PlayerAction.Start,
        globalState: GlobalState
    ) {
        val trainingsState = globalState.trainingsState
        val selectionState = trainingsState.workoutSelection.state
        val workoutState = globalState.workoutState
        // Both checks must pass: the selection must be Selected.Estimated with a FitnessEstimate,
        // and the workout must be FitnessOngoing. Any other combination returns without a call.
        if (selectionState is WorkoutSelectionState2.Selected.Estimated) {
            val estimate = selectionState.estimate
            if (workoutState is WorkoutState.Ongoing.FitnessOngoing && estimate is WorkoutEstimate.FitnessEstimate) {
                playerSideEffects.workoutEffects.saveProgress(estimate, trainingsState)
            }
        }
    }
}
