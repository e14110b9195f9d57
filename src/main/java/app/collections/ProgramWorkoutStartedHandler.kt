/*
 * Reports to the trainings middleware that a personal program workout was started, handing it the
 * program's state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.WorkoutStarted, notes the program workout started.
 */
class ProgramWorkoutStartedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.WorkoutStarted, GlobalState, ReduxAction> {
    /**
     * Whatever the middleware learns about the started workout comes from state.norteTixState, not
     * from the action.
     */
    override suspend fun reduce(action: NorteTixAction.WorkoutStarted, state: GlobalState) {
        owner.trainingsCoreMiddleware.onProgramWorkoutStarted(state.norteTixState)
    }
}
