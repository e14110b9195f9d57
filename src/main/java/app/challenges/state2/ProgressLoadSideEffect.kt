/*
 * Handles LaunchRequest by passing only the action's launch id to loadProgressRequested on the
 * progress middleware; no part of the global state is forwarded.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ProgressLoadSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequest, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequest, state: GlobalState) = owner.tortaTiaProgressMiddleware.loadProgressRequested(action.launchId)
}
