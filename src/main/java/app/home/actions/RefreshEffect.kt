package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // DiabetesFitnessTipsClicked loads the initial items. State is cast but never read.
        action as HomeAction.DiabetesFitnessTipsClicked
        state as GlobalState
            deps.itemsMiddleware.loadInitialItems()
    }
}
