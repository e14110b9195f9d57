/*
 * Handles the TurnOnBluetoothClicked event by passing its result and screen name to
 * onPermissionRationale on the owner's bracelet user-interaction middleware.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TrackScreenEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.TurnOnBluetoothClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.TurnOnBluetoothClicked, state: GlobalState) {
        // Named arguments map result and screenName straight through; the global state is not
        // read.
        owner.braceletsUserInteractionsMiddleware.onPermissionRationale(
                result = action.result,
                screen = action.screenName,
        )
    }
}
