package app.effects2

import analytics.bracelet.BandReminderAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Runs on HeartRateStatsExceededTooltipViewed; reads neither the action nor the state, and stores
 * that the tooltip was viewed.
 */
class TooltipViewedStep(val middleware: BandDataStoreMiddleware) : ReduceHandler<BandReminderAction.HeartRateStatsExceededTooltipViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandReminderAction.HeartRateStatsExceededTooltipViewed, state: GlobalState) {
        middleware.bandDataStoreMiddleware.loadUserSettings()
    }
}
