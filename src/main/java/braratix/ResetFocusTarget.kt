/*
 * Resolves the focus state from the whole GlobalState and passes it to onFocusCleared in whatever
 * load state it is in; the action itself is never read.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ResetFocusTarget<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixMiscMiddleware.onFocusCleared((state as GlobalState).resolveFendaDexState())
    }
}
