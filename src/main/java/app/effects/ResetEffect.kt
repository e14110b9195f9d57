/*
 * Handles ConsentAction.PrivacyPolicyClicked by calling onStart on telneToMiddleware.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetEffect<InputState>(
    private val middleware: TelneToMibeRio,
) : ReduceHandler<TelneToAction.ConsentAction.PrivacyPolicyClicked, GlobalState, InputState> {

    override suspend fun reduce(
        action: TelneToAction.ConsentAction.PrivacyPolicyClicked,
        state: GlobalState,
    ) {
        // Neither the action nor the state is read, so the click only triggers onStart.
        middleware.telneToMiddleware.onStart()
    }
}
