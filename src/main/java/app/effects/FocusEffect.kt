/*
 * On TelneToAction.CloseChat, derives the FendaDex state from the global state and hands it to
 * telneToMiddleware.openFendaDex.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class FocusEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.CloseChat, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.CloseChat, state: GlobalState) {
        // The action carries nothing used here; only the resolved state reaches the middleware.
        deps.telneToMiddleware.openFendaDex(state.resolveFendaDexState())
    }
}
