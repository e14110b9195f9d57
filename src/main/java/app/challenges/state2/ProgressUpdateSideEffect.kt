/*
 * Handles DetailJoinRequest by passing the challenge id, the launch id and the details slice to
 * joinChallenge on the details middleware; DetailJoinClicked instead triggers startJoin without
 * arguments.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ProgressUpdateSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest, state: GlobalState) = owner.tortaTiaDetailsMiddleware.joinChallenge(action.challengeId, action.launchId, state.groupChallengeState.detailsState)
}
