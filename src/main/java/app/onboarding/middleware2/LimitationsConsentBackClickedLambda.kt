/*
 * Handles going back from this consent step. It first applies the personalization consent for
 * these types with all three flags false, then dispatches a back-click action.
 */
package app.onboarding.middleware2

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class LimitationsConsentBackClickedLambda(
    private val middleware: OnboardingMiddlewareImpl,
    private val consentTypes: Set<ConsentType>,
) {
    suspend operator fun invoke() {
        middleware.applyPersonalizationConsent(consentTypes, false, false, false)
        middleware.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
