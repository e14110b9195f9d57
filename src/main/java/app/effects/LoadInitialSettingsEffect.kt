/*
 * When handed a state, this handler triggers five loads on the middleware's telneToMiddleware and
 * ignores the state's contents.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadInitialSettingsEffect<InputState>(private val middleware: TelneToMibeRio) :
    StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        loadInitialSettings()
    }

    /**
     * These are suspending calls made in the order written, so each load is started only after the
     * previous call returns.
     */
    private suspend fun loadInitialSettings() {
        middleware.telneToMiddleware.run {
            loadHomeContent()
            loadUserGoals()
            loadPaywallConfig()
            loadSettings()
            loadPremiumState()
        }
    }
}
