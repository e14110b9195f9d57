/*
 * Dispatches removal of one onboarding consent parameter, fixed at construction.
 */
package onboarding.diabetes

import com.jalvivo.obvibex.domainuser.models.DiabetesConsent
import app.onboarding.OnboardingAction

class SetConsentSelection(
    private val mapper: DiabetesConsentsViewStateMapper,
    private val consent: DiabetesConsent?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // A null consent falls back to PERSONALIZATION_AND_ANALYTICS, so the removal always names
        // a consent.
        mapper.actionDispatcher.dispatch(OnboardingAction.OnboardingParameterRemoved(
            consent ?: DiabetesConsent.PERSONALIZATION_AND_ANALYTICS
        ))
    }
}
