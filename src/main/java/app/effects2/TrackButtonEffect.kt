/*
 * Handles the BandTurnOnLocationClicked event by forwarding its result and screen name to
 * handlePermissionResult on the owner's bracelet user-interaction middleware.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TrackButtonEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandTurnOnLocationClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandTurnOnLocationClicked, state: GlobalState) {
        // Only the two event fields are passed on; the global state is not read.
        owner.braceletsUserInteractionsMiddleware.handlePermissionResult(action.result, action.screenName)
    }
}
