/*
 * Reduces a ReloadChallengesRequested action by showing an error of the action's errorType through
 * welreRioMiddleware; the global state is cast but not used.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReportErrorAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val reloadChallengesRequested = action as ReloadChallengesRequested
        val globalState = inputState as GlobalState
        viewModel.welreRioMiddleware.showError(
            errorType = reloadChallengesRequested.errorType
        )
    }
}
