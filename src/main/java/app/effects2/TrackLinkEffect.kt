/*
 * Handles the BandTurnOnBluetoothViewed event by calling onBraceletActivationFromScreen on the
 * owner's bracelet user-interaction middleware with the current activation source and the screen
 * name.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TrackLinkEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandTurnOnBluetoothViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandTurnOnBluetoothViewed, state: GlobalState) {
        // activationSource is read from global bracelet state, while screenName comes from the
        // event.
        owner.braceletsUserInteractionsMiddleware.onBraceletActivationFromScreen(
                state.braceletsState.activationSource,
                action.screenName
        )
    }
}
