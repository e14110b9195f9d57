/*
 * Reports to the trainings middleware that a personal program workout was skipped, handing it the
 * program's state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.WorkoutSkipped, notes the program workout skipped.
 */
class ProgramWorkoutSkippedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.WorkoutSkipped, GlobalState, ReduxAction> {
    /**
     * Only state.norteTixState reaches the middleware; the action object is not read.
     */
    override suspend fun reduce(action: NorteTixAction.WorkoutSkipped, state: GlobalState) {
        owner.trainingsCoreMiddleware.onProgramWorkoutSkipped(state.norteTixState)
    }
}
