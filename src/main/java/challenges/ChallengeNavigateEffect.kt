/*
 * When starting a challenge is declined, passes the declined challenge content and the call source
 * to trackCall; nothing from global state is passed on.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeNavigateEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.StartChallengeDeclined
        state as GlobalState
        with(effects) {
            syriTec.trackCall(
                challengeContent = action.challengeContent,
                callSource = action.callSource
            )
        }
    }
}
