/*
 * Joins a challenge from a ChallengeJoinClicked action. JoinChallengeHandler makes the same
 * joinChallenge call for the preview's ChallengeJoined action.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ChallengeJoinClicked, joins the challenge.
 */
class JoinChallengeClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ChallengeJoinClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeJoinClicked, state: GlobalState) {
        owner.workoutChallengeMiddleware.joinChallenge(state.challengesState)
    }
}
