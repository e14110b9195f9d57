package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import onboarding.autologin.AutoLoginAction

class ResetStateHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<AutoLoginAction.BackOnWebPurchaseFlow, GlobalState> {

    override suspend fun reduce(action: AutoLoginAction.BackOnWebPurchaseFlow, state: GlobalState) {
        // Reads neither the action nor the state; it only clears pending middleware state.
        store.onboardingMiddleware.clearPendingState()
    }
}
