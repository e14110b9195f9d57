package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearCacheEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // LockedContentViewed prefetches the items. State is cast but never read.
        action as HomeAction.LockedContentViewed
        state as GlobalState
            deps.itemsMiddleware.prefetchItems()
    }
}
