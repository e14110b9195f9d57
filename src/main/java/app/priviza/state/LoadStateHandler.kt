/*
 * Asks the PriviZa module store to load whenever this handler runs, without reading the passed
 * global state.
 */
package app.priviza.state

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaModuleActions

internal class LoadStateHandler(
    private val actions: PriviZaModuleActions
) :
    StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        actions.store.load()
    }
}
