package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FinishEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.EvtaVikClicked
        state as GlobalState
            // EvtaVikClicked calls finish on the items middleware.
            deps.itemsMiddleware.finish()
    }
}
