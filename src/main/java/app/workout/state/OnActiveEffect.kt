/*
 * Turns a finish click into a WorkoutAction.Finish dispatch, but only while the active workout is
 * an ongoing distance workout.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Dispatches [WorkoutAction.Finish] while a distance workout is ongoing.
 */
internal class OnActiveEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.FinishClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.FinishClicked, globalState: GlobalState) {

        // In any other state the click is dropped without dispatching. PlaybackReducer also only
        // acts on Finish for DistanceOngoing.
        when (globalState.activeWorkoutState) {
            is WorkoutState.Ongoing.DistanceOngoing -> owner.actionDispatcher.dispatch(WorkoutAction.Finish)
            else -> Unit
        }
    }
}
