/*
 * Dispatches removal of a consent parameter from onboarding when invoked.
 */
package app.menopause.consents

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.MenopausalConsent

internal class ConsentLambda(
    private val mapper: MenopauseConsentsViewStateMapper,
    private val consent: MenopausalConsent?,
) {

    suspend operator fun invoke() {
        // A null consent falls back to PERSONALIZATION_AND_ANALYTICS, so the dispatched removal
        // always names a parameter.
        mapper.actionDispatcher
            .dispatch(
                OnboardingAction.OnboardingParameterRemoved(
                    parameter = consent ?: MenopausalConsent.PERSONALIZATION_AND_ANALYTICS
                )
            )
    }
}
