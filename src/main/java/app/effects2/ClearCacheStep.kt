package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheStep(val store: AppDependencies) : ReduceHandler<GlobalState, BraceletScreenEvent.LoginClicked> {
    override suspend fun reduce(action: BraceletScreenEvent.LoginClicked, state: GlobalState) {
        // A login click clears the bracelets cache. The action and state are unused.
        store.braceletsMiddleware.clearCache()
    }
}
