/*
 * On a join click, calls joinChallenge with the challenge content and source carried by the
 * action; every argument comes from the action and none from global state.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeOpenEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.JoinClicked
        state as GlobalState
        with(effects) {
            syriTec.joinChallenge(
                challengeContent = action.challengeContent,
                source = action.source
            )
        }
    }
}
