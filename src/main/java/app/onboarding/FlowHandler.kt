package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FlowHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<CheckboxClick, GlobalState> {
    override suspend fun reduce(action: CheckboxClick, state: GlobalState) {
        // The checkbox's checked value becomes the acceptance for that consent type.
        store.onboardingMiddleware.setConsent(consentType = action.consentType, acceptance = action.checked)
    }
}
