package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.LowBmiPopupClosed, GlobalState> {
    override suspend fun reduce(action: OnboardingAction.LowBmiPopupClosed, state: GlobalState) {
        // Closing the low-BMI popup only dismisses the dialog; state is not read.
        service.onboardingMiddleware.dismissDialog()
    }
}
