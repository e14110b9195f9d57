/*
 * Reacts to a FinishClicked action by handing the in-progress workout state, the app lifecycle
 * state and the permissions state to the suspending onFinishClicked.
 */
package app.factory7

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FinishClickedHandler(
    private val sideEffects: WorkoutCompletedSideEffects,
) : ReduceHandler<FinishClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FinishClicked, state: GlobalState) {
        val loadState = state.trainingsState.caltaTixState.currentWorkoutState
        val workoutState = state.activeWorkoutState
        // The Loaded check still gates the call, although the loaded workout itself is not passed
        // on. The Progress smart cast supplies the progress argument.
        if (loadState is WorkoutSelectionState2.WorkoutLoadState.Loaded && workoutState is WorkoutState.Progress) {
            sideEffects.onFinishClicked(
                lifecycleState = state.appModeLifecycleState,
                progress = workoutState,
                permissionState = state.permissionsState,
            )
        }
    }
}
