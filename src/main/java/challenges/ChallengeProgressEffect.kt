/*
 * On the login-time challenge warning check, calls authorize with the challenges slice, the
 * consumable products state, the user properties state and the action's auth source. This gathers
 * three parts of global state into one call.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeProgressEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ChallengeAction.CheckChallengeWarningOnLogin
        state as GlobalState
        with(effects) {
            syriTec.authorize(
                state = state.challengesState,
                consumableProductsState = state.consumableProductsState,
                userState = state.userState.userPropertiesState,
                authSource = action.authSource
            )
        }
    }
}
