/*
 * When navigating with deep-link arguments, hands the target challenge id and the action's
 * challenge list to updateList; global state only has to pass the type cast.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeSaveEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.NavigateWithDeeplinkArgs
        state as GlobalState
        with(effects) {
            syriTec.updateList(
                challengeId = action.challengeId,
                challenges = action.challenges
            )
        }
    }
}
