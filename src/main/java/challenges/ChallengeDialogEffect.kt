/*
 * On StartClicked, hands the current challenges slice of global state to setState on the
 * middleware held by the side-effects object; the action itself carries no data.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeDialogEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StartClicked
        state as GlobalState
        with(effects) {
            welreRioMiddleware.setState(
                state = state.challengesState
            )
        }
    }
}
