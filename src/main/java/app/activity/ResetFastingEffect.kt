/*
 * Closes the fasting flow through the core middleware when an EndFastingCancelled action arrives;
 * neither the action nor the state supplies any data.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetFastingEffect<InputState, S, A>(
    private val middleware: FastingFlowStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FastingAction.EndFastingCancelled
        state as GlobalState
        middleware.fastingCoreMiddleware.onClose()
    }
}
