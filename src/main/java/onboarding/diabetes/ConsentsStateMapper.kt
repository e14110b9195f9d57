/*
 * Turns the app-wide GlobalState into the diabetes consent screen's state. While onboarding is in
 * progress it builds a Loaded state: the checkbox flags come from the first DiabetesConsent among
 * the onboarding parameters, and each callback wraps an action object built around the receiver or
 * its action dispatcher. Any other onboarding state yields Empty. The class is itself a function
 * from GlobalState, so it can be handed directly to the view model as its mapper.
 */
package onboarding.diabetes

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.DiabetesConsent
import consents2.hasAnyGranted
import app.onboarding.OnboardingState

internal class ConsentsStateMapper(
    private val receiver: DiabetesConsentsViewStateMapper,
) : (GlobalState) -> DiabetesConsentsState {

    override fun invoke(globalState: GlobalState): DiabetesConsentsState {
        // Read once per mapping and shared by the privacy, third-party and both checkbox actions.
        val externalDispatcher = receiver.actionDispatcher
        val state = globalState.onboardingState
        val loadedState = if (state is OnboardingState.InProgress) {
            // Only the first DiabetesConsent parameter counts. With none, this is null and both
            // flags come out false; PERSONALIZATION gives analytics false and personalization
            // true, and PERSONALIZATION_AND_ANALYTICS gives both true.
            val initialConsent = state.container.parameters.filterIsInstance<DiabetesConsent>().firstOrNull()
            // Every ActionFlow gets null as its first argument. areConsentsChanging is whatever
            // hasAnyGranted returns for the two diabetes consent types on the global consents
            // state.
            DiabetesConsentsState.Loaded(
                isAnalyticalPurposesAgreed = initialConsent == DiabetesConsent.PERSONALIZATION_AND_ANALYTICS,
                isPersonalizationAgreed = initialConsent in listOf(
                    DiabetesConsent.PERSONALIZATION_AND_ANALYTICS,
                    DiabetesConsent.PERSONALIZATION
                ),
                backClicked = ActionFlow(null, SetConsentSelection(receiver, initialConsent)),
                nextClicked = ActionFlow(null, AnalyticsConsentToggle(receiver)),
                privacyPolicyClicked = ActionFlow(null, PrivacyPolicyAction(externalDispatcher)),
                viewed = ActionFlow(null, SetHealthDataPhase(receiver)),
                thirdPartySolutionsClick = ActionFlow(null, ContinueAction(externalDispatcher)),
                analyticsCheckboxChange = ActionFlow(
                    null,
                    DiabetesAnalyticsConsentToggle(externalDispatcher)
                ),
                personalizationCheckboxChange = ActionFlow(
                    null,
                    DiabetesPersonalizationConsentToggle(externalDispatcher)
                ),
                areConsentsChanging = globalState.consentsState.hasAnyGranted(
                    setOf(ConsentType.DIABETES_ANALYTICS, ConsentType.DIABETES_PERSONALIZATION)
                )
            )
        } else {
            // Reached for any onboarding state other than InProgress.
            DiabetesConsentsState.Empty
        }
        return loadedState
    }

}
