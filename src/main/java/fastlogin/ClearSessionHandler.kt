package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearSessionHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        // Event fields and state are unused; only the fast-login error is shown.
        showFastLoginError()
    }
}
