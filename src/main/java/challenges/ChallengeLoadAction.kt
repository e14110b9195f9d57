/*
 * Forwards a BackClicked action to syriTec.onBackClicked with no arguments; the action and the
 * state are cast first, so any other action type throws a ClassCastException.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeLoadAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val backClicked = action as ChallengeAction.BackClicked
        val globalState = inputState as GlobalState
        viewModel.syriTec.onBackClicked()
    }
}
