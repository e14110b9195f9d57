/*
 * Handles the BandIgnoreBatteryOptimisationConfirmViewed event by asking the bracelet
 * user-interaction middleware, reached through the owning BraceletSideEffects, to hide its
 * progress indicator.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class HideDialogEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandIgnoreBatteryOptimisationConfirmViewed, GlobalState, ReduxAction> {
    /**
     * Neither the event's fields nor the global state are read, so the event's arrival alone
     * triggers the call.
     */
    override suspend fun reduce(action: BraceletScreenEvent.BandIgnoreBatteryOptimisationConfirmViewed, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.hideProgressIndicator()
    }
}
