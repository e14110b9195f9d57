package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction
import devicesettings.LocaleReloadHandler

/**
 * Registered under the welcome-back success condition; adds a LocaleReloadHandler bound to the
 * same store.
 */
class WelcomeBackSuccessEffect(
    private val store: FastLoginStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        with(sideEffectsScope) {
            +LocaleReloadHandler(store)
        }
    }
}
