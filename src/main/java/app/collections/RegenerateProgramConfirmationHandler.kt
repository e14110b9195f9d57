/*
 * Passes a confirmed program regeneration to the trainings middleware, with the program's state
 * slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.RegenerateConfirmed, regenerates the program once confirmed.
 */
class RegenerateProgramConfirmationHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.RegenerateConfirmed, GlobalState, ReduxAction> {
    /**
     * The request and the confirmation are separate actions, and RegenerateProgramRequestHandler
     * makes the separate requestProgramRegeneration call.
     */
    override suspend fun reduce(action: NorteTixAction.RegenerateConfirmed, state: GlobalState) {
        owner.trainingsCoreMiddleware.confirmProgramRegeneration(state.norteTixState)
    }
}
