package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Forwards every checkbox toggle to the middleware, whatever the onboarding state.
 */
@PublishedApi
internal class NotifyEffect<InputState, S, A>(private val repository: OnboardingReduxMiddleware) :
    ReduceHandler<OnboardingAction.LimitationsConsentCheckboxClicked, GlobalState> {
    override suspend fun invoke(
        action: OnboardingAction.LimitationsConsentCheckboxClicked,
        state: GlobalState
    ) {
        repository.onboardingMiddleware.updateLimitationsConsent(action.consents, action.isChecked)
    }
}
