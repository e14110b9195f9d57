package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetLoginHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    /**
     * Event fields and state are unused; the handler only navigates back.
     */
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        navigateBack()
    }
}
