package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CancelLoginHandler<InputState, S, A>(
    private val store: FastLoginStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun FastLoginEvent.inputState(state: GlobalState) = with(store.middleware) {
        // Forwards the checkbox value unchanged; the cast relies on LegalCheckboxClicked
        // registration.
        setAgreementAccepted((this@inputState as FastLoginEvent.LegalCheckboxClicked).isAccepted)
    }
}
