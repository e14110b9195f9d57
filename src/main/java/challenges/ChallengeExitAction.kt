/*
 * Reduces an AuthScaleViewStateMapper action by calling play on welreRioDebugMiddleware; both
 * casts still throw if the action or the state has another type.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeExitAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val authScaleViewStateMapper = action as AuthScaleViewStateMapper
        val globalState = inputState as GlobalState
        viewModel.welreRioDebugMiddleware.play()
    }
}
