/*
 * When an answer is changed, calls updateProgressCounter with the answered day, the current day,
 * the challenge id and the challenges slice of global state; day and currentDay are passed as
 * separate values.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeUpdateEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.ChangeAnswerClicked
        state as GlobalState
        with(effects) {
            syriTec.updateProgressCounter(
                day = action.day,
                currentDay = action.currentDay,
                challengeId = action.challengeId,
                state = state.challengesState
            )
        }
    }
}
