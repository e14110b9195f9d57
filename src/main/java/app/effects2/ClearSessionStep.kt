package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearSessionStep(val store: AppDependencies) : ReduceHandler<GlobalState, BraceletScreenEvent.WelcomeWebFlowScreenViewed> {
    override suspend fun reduce(action: BraceletScreenEvent.WelcomeWebFlowScreenViewed, state: GlobalState) {
        // Viewing the welcome web flow screen clears the bracelets session. No action data is
        // read.
        store.braceletsMiddleware.clearSession()
    }
}
