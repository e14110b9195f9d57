/*
 * Reacts to a Viewed action by calling the suspending onViewed with the largest set of state of
 * any handler here: the loaded workout, the trainings, versioned content and challenges state,
 * plus the active workout state and the device settings' screen sharing state.
 */
package app.factory7

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ViewedHandler(
    private val sideEffects: WorkoutCompletedSideEffects,
) : ReduceHandler<Viewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: Viewed, state: GlobalState) {
        val trainingsState = state.trainingsState
        val loadState = trainingsState.caltaTixState.currentWorkoutState
        val workoutState = state.activeWorkoutState
        // Nothing happens unless the workout is Loaded and the active workout is Progress; the
        // smart cast lets the Progress value be passed as workoutState.
        if (loadState is WorkoutSelectionState2.WorkoutLoadState.Loaded && workoutState is WorkoutState.Progress) {
            sideEffects.onViewed(
                workout = loadState.caltaTix,
                trainingsState = trainingsState,
                norteTixState = state.norteTixState.versionedContentState,
                workoutState = workoutState,
                challengesState = state.challengesState,
                screenSharingState = state.deviceSettingsState.screenSharingState,
            )
        }
    }

}
