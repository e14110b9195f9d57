package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SubmitTokenHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        // The cast relies on PolicyClicked registration; its source and type go to loadPolicy.
        with(this@inputState as FastLoginEvent.PolicyClicked) {
            loadPolicy(source, type)
        }
    }
}
