/*
 * On a start-challenge click, passes the clicked challenge with its progress to loadResults; no
 * source and no global state value is forwarded.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeTrackEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.StartChallengeClicked
        state as GlobalState
        with(effects) {
            syriTec.loadResults(challengeWithProgress = action.challengeWithProgress)
        }
    }
}
