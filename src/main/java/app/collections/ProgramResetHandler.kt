/*
 * Turns a program reset request into the trainings middleware's resetProgram call, with no
 * arguments.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.Reset, resets the program.
 */
class ProgramResetHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.Reset, GlobalState, ReduxAction> {
    /**
     * Neither the action nor the global state is read before the call.
     */
    override suspend fun reduce(action: NorteTixAction.Reset, state: GlobalState) {
        owner.trainingsCoreMiddleware.resetProgram()
    }
}
