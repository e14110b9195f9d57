package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class EndpointIStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        // Throws ClassCastException unless the action is CloseConnectionFailedScreen;
        // closeConnectionFailed takes no arguments.
        val upd = action as BraceletsScreenAction.CloseConnectionFailedScreen
        val st = state as GlobalState
        owner.braceletsUserInteractionsMiddleware.closeConnectionFailed()
    }
}
