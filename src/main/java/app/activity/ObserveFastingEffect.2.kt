/*
 * Forwards the phase carried by a PhaseUpdated action to the flow store held by the injected
 * FastingMiddleware.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ObserveFastingEffect<InputState, S, A>(
    private val middleware: FastingMiddleware,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // Any other action type makes this cast throw ClassCastException.
        action as FastingAction.PhaseUpdated
        state as GlobalState
        middleware.flowStore.updatePhase(action.fastingPhase)
    }
}
