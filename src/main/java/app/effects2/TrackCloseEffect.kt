/*
 * Handles the BandTurnOnLocationViewed event by calling onBraceletActivated on the owner's
 * bracelet user-interaction middleware with the current activation source and the event's screen
 * name.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TrackCloseEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandTurnOnLocationViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandTurnOnLocationViewed, state: GlobalState) {
        // activationSource is read from global bracelet state rather than from the event; only
        // screenName comes from the action.
        owner.braceletsUserInteractionsMiddleware.onBraceletActivated(
                state.braceletsState.activationSource,
                action.screenName
        )
    }
}
