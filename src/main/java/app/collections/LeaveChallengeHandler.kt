/*
 * Leaves a challenge through the challenge middleware, passing the top-level challenges state. The
 * field-less action names no challenge.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ChallengeLeaveClicked, leaves the challenge.
 */
class LeaveChallengeHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ChallengeLeaveClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeLeaveClicked, state: GlobalState) {
        owner.workoutChallengeMiddleware.leaveChallenge(state.challengesState)
    }
}
