package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class RepositoryResetStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletsScreenAction.OpenWelbeLioScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenWelbeLioScreen, state: GlobalState) {
        // OpenWelbeLioScreen maps to reset on braceletsMiddleware; no action or state field is
        // passed.
        owner.braceletsMiddleware.reset()
    }
}
