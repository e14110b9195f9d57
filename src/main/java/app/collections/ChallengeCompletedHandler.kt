/*
 * Passes the field-less ChallengeCompleted action on as a completeChallenge call with the
 * challenges state, the slice every challenge handler here uses.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ChallengeCompleted, completes the challenge.
 */
class ChallengeCompletedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ChallengeCompleted, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeCompleted, state: GlobalState) {
        owner.workoutChallengeMiddleware.completeChallenge(state.challengesState)
    }
}
