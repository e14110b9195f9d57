/*
 * Empties the PriviZa module store whenever this handler runs; the passed global state is not
 * read.
 */
package app.priviza.state

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaModuleActions

internal class ClearStateHandler(
    private val actions: PriviZaModuleActions
) :
    StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        actions.store.clear()
    }
}
