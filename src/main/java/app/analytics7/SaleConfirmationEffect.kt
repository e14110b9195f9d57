/*
 * Reacts to TrackChallengeSaleConfirmationSuccess by calling the handler's suspending
 * trackChallengeSaleConfirmation; the action has no payload, so neither it nor the state is read.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SaleConfirmationEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.TrackChallengeSaleConfirmationSuccess, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.TrackChallengeSaleConfirmationSuccess, state: GlobalState) = sideEffects.middleware.trackChallengeSaleConfirmation()
}
