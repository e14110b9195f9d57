package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The action carries no data; this effect only calls the handler.
 */
class DayCheckTapEffect<InputState, S : GlobalState, A : OneSignalAction.TrackSuccessChallengeDayCheckTap>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.trackChallengeDayCheckTap()
}
