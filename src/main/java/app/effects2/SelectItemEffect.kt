/*
 * Handles the BandIgnoreBatteryOptimisationScreenViewed event by passing its screen name to
 * trackScreenView on the owner's bracelet user-interaction middleware.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectItemEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandIgnoreBatteryOptimisationScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandIgnoreBatteryOptimisationScreenViewed, state: GlobalState) {
        // Only the screen name is forwarded; the global state is not consulted.
        owner.braceletsUserInteractionsMiddleware.trackScreenView(action.screenName)
    }
}
