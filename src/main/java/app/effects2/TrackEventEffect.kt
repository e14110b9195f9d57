/*
 * Handles the BandIgnoreBatteryOptimisationClick event by forwarding its result and screen name to
 * onPermissionGranted on the owner's bracelet user-interaction middleware.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TrackEventEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandIgnoreBatteryOptimisationClick, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandIgnoreBatteryOptimisationClick, state: GlobalState) {
        // Both arguments come from the event; the global state is not consulted.
        owner.braceletsUserInteractionsMiddleware.onPermissionGranted(action.result, action.screenName)
    }
}
