package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StartLoginHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) {
        with(store.middleware) {
            // Unchecked cast: the store registers this only for CheckInboxScreenViewed, and any
            // other event would throw.
            openEmailInbox((this@inputState as FastLoginEvent.CheckInboxScreenViewed).source)
        }
    }
}
