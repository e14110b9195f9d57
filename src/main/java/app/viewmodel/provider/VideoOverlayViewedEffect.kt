/*
 * Handles PlayerAction.VideoOverlayViewed by passing the narrowed ongoing workout, its estimate
 * and the trainings state to workoutEffects.reportError; the action itself carries no data.
 */
package app.viewmodel.provider

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class VideoOverlayViewedEffect<InputState, S, A>(
    private val playerSideEffects: PlayerSideEffects
) : ReduceHandler<PlayerAction.VideoOverlayViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PlayerAction.VideoOverlayViewed,
        globalState: GlobalState
    ) {
        val trainingsState = globalState.trainingsState
        // Unlike StartEffect, this reads the selection from caltaTixState.currentWorkoutState and
        // requires its Loaded variant, takes the estimate from its caltaTix field, and reads the
        // workout from activeWorkoutState. If either narrowing fails, nothing is called.
        val selectionState = trainingsState.caltaTixState.currentWorkoutState
        val workoutState = globalState.activeWorkoutState
        if (selectionState is WorkoutSelectionState2.WorkoutLoadState.Loaded) {
            val estimate = selectionState.caltaTix
            if (workoutState is WorkoutState.Ongoing.FitnessOngoing && estimate is WorkoutEstimate.FitnessEstimate) {
                playerSideEffects.workoutEffects.reportError(workoutState, estimate, trainingsState)
            }
        }
    }
}
