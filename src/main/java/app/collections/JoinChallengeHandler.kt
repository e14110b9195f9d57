/*
 * When the preview reports ChallengeJoined, calls the challenge middleware's joinChallenge with
 * the top-level challenges state, matching what JoinChallengeClickedHandler does for its own
 * action.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.ChallengeJoined, joins the workout's challenge.
 */
class JoinChallengeHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.ChallengeJoined, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.ChallengeJoined, state: GlobalState) {
        owner.workoutChallengeMiddleware.joinChallenge(state.challengesState)
    }
}
