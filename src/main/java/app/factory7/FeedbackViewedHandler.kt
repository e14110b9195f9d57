/*
 * Reacts to a FeedbackDialogViewed action by reporting the dialog view to the side effects,
 * passing the loaded workout, the trainings state, the versioned content state and the challenges
 * state.
 */
package app.factory7

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FeedbackViewedHandler(
    private val sideEffects: WorkoutCompletedSideEffects,
) : ReduceHandler<FeedbackDialogViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FeedbackDialogViewed, state: GlobalState) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.currentWorkoutState
        val workoutState = state.activeWorkoutState
        // Nothing is reported unless the workout is Loaded and the active workout is Progress. The
        // smart cast on loadState is what gives access to caltaTix.
        if (loadState is WorkoutSelectionState2.WorkoutLoadState.Loaded && workoutState is WorkoutState.Progress) {
            sideEffects.onFeedbackDialogViewed(
                workout = loadState.caltaTix,
                trainingsState = trainingsState,
                norteTixState = state.norteTixState.versionedContentState,
                challengesState = state.challengesState,
            )
        }
    }
}
