/*
 * After starting a challenge is confirmed, calls selectVariant with the confirmed content, the
 * call source, the user properties state and miriLorState. miriLorState is passed under the
 * parameter name simulatorState.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeSelectEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.StartChallengeConfirmed
        state as GlobalState
        with(effects) {
            syriTec.selectVariant(
                challengeContent = action.challengeContent,
                simulatorState = state.miriLorState,
                userState = state.userState.userPropertiesState,
                callSource = action.callSource
            )
        }
    }
}
