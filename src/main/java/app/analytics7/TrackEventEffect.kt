package app.analytics7

import app.chat.factory.GlobalState
import app.home.actions.HomeAction
import app.miberio.dsl.ReduceHandler

/**
 * Runs on every HomeAction.Viewed; nothing from the action is used.
 */
class TrackEventEffect<InputState, S : GlobalState, A : HomeAction.Viewed>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.trackChallengeEvent()
}
