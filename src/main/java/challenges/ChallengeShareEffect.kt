/*
 * When a challenges flow starts from a deep link, computes feature access from the whole global
 * state and passes it, with the action's deep link, to applyFilter.
 */
package challenges

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler

class ChallengeShareEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.StartChallengesFlowByDeeplink
        state as GlobalState
        val accessState = state.toFeatureAccessState()
        with(effects) {
            syriTec.applyFilter(
                deeplink = action.deepLink,
                access = accessState
            )
        }
    }
}
