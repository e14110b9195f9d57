/*
 * Maps the analytics checkbox state to a consent level and dispatches it as a selected onboarding
 * parameter.
 */
package app.menopause.consents

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.MenopausalConsent

internal class AnalyticsCheckboxLambda(
    private val mapper: MenopauseConsentsViewStateMapper,
) {

    suspend operator fun invoke(isAnalyticalPurposesAgreed: Boolean) {
        // True maps to personalization plus analytics, false to personalization only.
        val consent = if (isAnalyticalPurposesAgreed) {
            MenopausalConsent.PERSONALIZATION_AND_ANALYTICS
        } else {
            MenopausalConsent.PERSONALIZATION
        }
        mapper.actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(consent))
    }
}
