/*
 * When the welcome web flow screen is viewed, asks the bracelets middleware to fetch the latest
 * band state; neither the action's fields nor the state are read.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ClearSessionStep(val store: AppDependencies) : ReduceHandler<BraceletScreenEvent.WelcomeWebFlowScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.WelcomeWebFlowScreenViewed, state: GlobalState) {
        store.braceletsMiddleware.fetchLatestBandState()
    }
}
