/*
 * Reacts to a FeedbackDialogCancelled action: when the selected workout has loaded and the active
 * workout is in progress, it asks the side effects to cancel the feedback dialog, passing the
 * loaded workout, the trainings state, the versioned content state and the challenges state.
 */
package app.factory7

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FeedbackCancelledHandler(
    private val sideEffects: WorkoutCompletedSideEffects,
) : ReduceHandler<FeedbackDialogCancelled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FeedbackDialogCancelled, state: GlobalState) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.currentWorkoutState
        val workoutState = state.activeWorkoutState
        // Any other combination of states makes the action a no-op, and the side effects are never
        // called.
        if (loadState is WorkoutSelectionState2.WorkoutLoadState.Loaded && workoutState is WorkoutState.Progress) {
            sideEffects.cancelFeedbackDialog(
                workout = loadState.caltaTix,
                trainingsState = trainingsState,
                norteTixState = state.norteTixState.versionedContentState,
                challengesState = state.challengesState,
            )
        }
    }
}
