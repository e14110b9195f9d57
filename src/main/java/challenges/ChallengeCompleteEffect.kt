/*
 * Reports a finished challenge by passing the challenge id from the Finished action's progress,
 * together with its source, to trackFinish.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeCompleteEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.ChallengeProgressAction.Finished
        // State is never read here, yet this cast still throws if it is not GlobalState.
        state as GlobalState
        with(effects) {
            syriTec.trackFinish(
                challengeId = action.progress.challengeId,
                source = action.source
            )
        }
    }
}
