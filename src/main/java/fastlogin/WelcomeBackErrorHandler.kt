package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class WelcomeBackErrorHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        // Registered only for OpenEmailInboxWithSelector, so the cast to that event holds.
        openLoginWithPassword((this@inputState as FastLoginEvent.OpenEmailInboxWithSelector).source)
    }
}
