package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetStep(val store: AppDependencies) : ReduceHandler<GlobalState, BraceletScreenEvent.UserGuideClicked> {
    override suspend fun reduce(action: BraceletScreenEvent.UserGuideClicked, state: GlobalState) {
        // A user guide click resets the bracelets middleware. No action data is used.
        store.braceletsMiddleware.reset()
    }
}
