/*
 * On StartChallengesFlow, converts the whole global state into a feature access state with
 * toFeatureAccessState and passes only that value to dismiss.
 */
package challenges

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler

class ChallengeRetryEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.StartChallengesFlow
        state as GlobalState
        // No field of the action is read, so the outcome depends only on global state.
        val accessState = state.toFeatureAccessState()
        with(effects) {
            syriTec.dismiss(access = accessState)
        }
    }
}
