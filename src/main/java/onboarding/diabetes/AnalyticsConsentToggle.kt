/*
 * Turns a boolean analytics choice into an onboarding parameter selection, dispatched through the
 * mapper's shared dispatcher.
 */
package onboarding.diabetes

import com.jalvivo.obvibex.domainuser.models.DiabetesConsent
import app.onboarding.OnboardingAction

class AnalyticsConsentToggle(
    private val mapper: DiabetesConsentsViewStateMapper
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(param: Boolean) {
        // true selects PERSONALIZATION_AND_ANALYTICS; false falls back to PERSONALIZATION alone.
        mapper.actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(
            if (param) DiabetesConsent.PERSONALIZATION_AND_ANALYTICS else DiabetesConsent.PERSONALIZATION
        ))
    }
}
