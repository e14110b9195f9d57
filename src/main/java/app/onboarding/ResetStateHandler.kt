/*
 * Internal reduce handler that, on the auto-login BackOnWebPurchaseFlow action, calls the
 * onboarding middleware's clearPendingState.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import onboarding.autologin.OnboardingAction as AutoLoginAction

internal class ResetStateHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<AutoLoginAction.BackOnWebPurchaseFlow, GlobalState, ReduxAction> {

    /**
     * The auto-login OnboardingAction is imported under an alias so it does not clash with this
     * package's own OnboardingAction.
     */
    override suspend fun reduce(action: AutoLoginAction.BackOnWebPurchaseFlow, state: GlobalState) {
        store.onboardingMiddleware.clearPendingState()
    }
}
