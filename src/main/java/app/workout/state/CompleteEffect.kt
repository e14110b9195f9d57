/*
 * Runs a cleanup step on WorkoutAction.Start by passing only the current trainings state to the
 * owner's effect handler. It reads no fields of the action.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * See [WorkoutEffectHandler.handleCleanup].
 */
internal class CompleteEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.Start, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.Start, globalState: GlobalState) {

        owner.effectHandler.handleCleanup(
            trainingsState = globalState.trainingsState
        )
    }
}
