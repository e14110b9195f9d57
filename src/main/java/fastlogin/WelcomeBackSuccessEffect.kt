package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Registered under the welcome-back success condition; adds the fast-login half of
 * LocaleReloadHandler (merged with the device settings' locale reload, left out), run inline: the
 * user state is loaded for the fast-login state.
 */
class WelcomeBackSuccessEffect(
    private val store: FastLoginStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        with(sideEffectsScope) {
            addUnordered { state: GlobalState -> store.middleware.loadUserState(state.fastLoginState) }
        }
    }
}
