/*
 * Calls the handler's trackChallengeEvent each time HomeAction.Viewed is dispatched, without
 * reading the action or the global state.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.home.actions.HomeAction
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class TrackEventEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<HomeAction.Viewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HomeAction.Viewed, state: GlobalState) = sideEffects.middleware.trackChallengeEvent()
}
