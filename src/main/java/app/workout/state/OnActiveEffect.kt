package app.workout.state

import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState
import app.miberio.dsl.ReduceHandler

/**
 * Dispatches [WorkoutAction.Finish] while a distance workout is ongoing.
 */
internal class OnActiveEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.FinishClicked, globalState: GlobalState) {

        // FinishClicked becomes Finish only while a distance workout is ongoing. In any other
        // state the click does nothing.
        when (globalState.activeWorkoutState) {
            is WorkoutState.Ongoing.DistanceOngoing -> owner.actionDispatcher.dispatch(WorkoutAction.Finish)
            else -> Unit
        }
    }
}
