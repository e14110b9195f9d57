/*
 * On the back-click action, tells the misc middleware to dispose, whatever the state. Neither the
 * action nor the state is read.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.miberio.dsl.ReduceHandler

internal class ProgramCacheClearEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.BackClicked, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.BackClicked,
        state: InputState,
    ) = with(handler.norteTixMiscMiddleware) { dispose() }
}
