/*
 * Reacts to a FeedbackGiven action by passing its feedback to the side effects, together with the
 * loaded workout, the trainings state, the versioned content state and the challenges state.
 */
package app.factory7

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FeedbackGivenHandler(
    private val sideEffects: WorkoutCompletedSideEffects,
) : ReduceHandler<FeedbackGiven, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FeedbackGiven, state: GlobalState) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.currentWorkoutState
        val workoutState = state.activeWorkoutState
        // Both checks must pass: the workout must be Loaded, which makes caltaTix reachable, and
        // the active workout must be Progress. Otherwise the feedback is dropped without any call.
        if (loadState is WorkoutSelectionState2.WorkoutLoadState.Loaded && workoutState is WorkoutState.Progress) {
            sideEffects.onFeedbackGiven(
                feedback = action.feedback,
                workout = loadState.caltaTix,
                trainingsState = trainingsState,
                norteTixState = state.norteTixState.versionedContentState,
                challengesState = state.challengesState,
            )
        }
    }
}
