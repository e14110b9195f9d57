/*
 * Answers FastingOnboardingScreenViewed in the fasting store by calling the core middleware's
 * dismissDialog.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingStopHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.FastingOnboardingScreenViewed, GlobalState, ReduxAction> {
    /**
     * Takes no input from the action or the state.
     */
    override suspend fun reduce(action: FastingAction.FastingOnboardingScreenViewed, state: GlobalState) {
        // The same call is made whatever the current fasting state is.
        store.fastingCoreMiddleware.dismissDialog()
    }
}
