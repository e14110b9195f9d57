package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FastLoginErrorHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        // The cast holds because the store registers this only for EnterEmailScreenViewed.
        openInboxSelector((this@inputState as FastLoginEvent.EnterEmailScreenViewed).source)
    }
}
