package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as BraceletsScreenAction.ShowFindBandDialog)
        state as GlobalState
        // Neither action nor state is read. The casts only reject a wrong registration.
        owner.braceletsUserInteractionsMiddleware.showFindBandDialog()
    }
}
