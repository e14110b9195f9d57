package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class AuthRequestHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        // Sends for every source; only the reducer decides whether the state becomes InProgress.
        with(this@inputState as FastLoginEvent.ProcessEmailForFastLogin) {
            sendFastLoginEmail(email, isAgreementAccepted, source)
        }
    }
}
