/*
 * On a discover-challenge click, passes the clicked challenge with its progress and the click
 * source to showPreview; the handler reads nothing from global state beyond checking its type.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeResetEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.DiscoverChallengeClicked
        state as GlobalState
        with(effects) {
            syriTec.showPreview(
                challengeWithProgress = action.challengeWithProgress,
                source = action.source
            )
        }
    }
}
