/*
 * Routes the trainings tab's challenge click to the challenge middleware, passing the top-level
 * challenges state rather than a trainings-state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsAction.ChallengeClicked, opens the challenge with the challenges state.
 */
class ChallengeClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsAction.ChallengeClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrainingsAction.ChallengeClicked, state: GlobalState) {
        // This is the same slice the join, leave and complete handlers use.
        owner.workoutChallengeMiddleware.openChallenge(state.challengesState)
    }
}
