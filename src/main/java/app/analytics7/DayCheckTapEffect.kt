/*
 * Turns a TrackSuccessChallengeDayCheckTap action into a call to the handler's
 * trackChallengeDayCheckTap; the action carries no data and the state is not read.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class DayCheckTapEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.TrackSuccessChallengeDayCheckTap, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.TrackSuccessChallengeDayCheckTap, state: GlobalState) = sideEffects.middleware.trackChallengeDayCheckTap()
}
