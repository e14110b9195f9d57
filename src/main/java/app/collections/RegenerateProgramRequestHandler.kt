/*
 * Passes a request to regenerate the personal program to the trainings middleware, with the
 * program's state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.RegenerateRequested, asks to regenerate the program.
 */
class RegenerateProgramRequestHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.RegenerateRequested, GlobalState, ReduxAction> {
    /**
     * The confirming step is a separate action, NorteTixAction.RegenerateConfirmed, which
     * RegenerateProgramConfirmationHandler handles.
     */
    override suspend fun reduce(action: NorteTixAction.RegenerateRequested, state: GlobalState) {
        owner.trainingsCoreMiddleware.requestProgramRegeneration(state.norteTixState)
    }
}
