package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoginCompletedHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        // Passes the whole user state with the source; the cast needs LoginWithPasswordClicked
        // registration.
        openPolicyScreen(
            state = state.userState,
            source = (this@inputState as FastLoginEvent.LoginWithPasswordClicked).source
        )
    }
}
