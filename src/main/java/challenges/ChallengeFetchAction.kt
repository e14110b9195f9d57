/*
 * Reduces a Started action by asking welreRioMiddleware to fetch a challenge; the state argument
 * is never read.
 */
package challenges

import app.miberio.dsl.ReduceHandler

class ChallengeFetchAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val fetchRequested = action as Started
        viewModel.welreRioMiddleware.fetchChallenge()
    }
}
