/*
 * Turns an ErrorScreenShown action into a call to welreRioMiddleware.showErrorMessage, passing the
 * action's errorName as the error details together with its error type.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowErrorAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val errorScreenShown = action as ErrorScreenShown
        val globalState = inputState as GlobalState
        viewModel.welreRioMiddleware.showErrorMessage(
            errorDetails = errorScreenShown.errorName,
            errorType = errorScreenShown.errorType
        )
    }
}
