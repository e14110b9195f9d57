/*
 * Handles ConsentDialogAction.PrivacyPolicyClicked, which is a different action type from
 * ConsentAction.PrivacyPolicyClicked, by calling resetFlow on telneToMiddleware.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetPurchaseEffect<InputState>(
    private val middleware: TelneToMibeRio,
) :
    ReduceHandler<TelneToAction.ConsentDialogAction.PrivacyPolicyClicked, GlobalState, InputState> {

    override suspend fun reduce(
        action: TelneToAction.ConsentDialogAction.PrivacyPolicyClicked,
        state: GlobalState,
    ) {
        // No data from the action or the state is used, because resetFlow takes no arguments.
        middleware.telneToMiddleware.resetFlow()
    }
}
