package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class EndpointPStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        // Throws ClassCastException unless the action is CloseActivationErrorScreen;
        // closeActivationError takes no arguments.
        val upd = action as BraceletsScreenAction.CloseActivationErrorScreen
        val st = state as GlobalState
        owner.braceletsUserInteractionsMiddleware.closeActivationError()
    }
}
