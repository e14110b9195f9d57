package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.miberio.dsl.ReduceHandler

class ProgramCacheClearEffect<InputState, S, A>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<InputState, ProgramScreenAction.BackClicked> {

    /**
     * Going back disposes the misc middleware. The action and state are not read.
     */
    override suspend fun reduce(
        action: ProgramScreenAction.BackClicked,
        state: InputState,
    ) = with(handler.miscMiddleware) { dispose() }
}
