/*
 * Builds the consents view model from the global state machine's state flow and a mapping that
 * turns onboarding progress into a consents view state. The mapper from mapperProvider is the
 * receiver, so every action lambda is built with it. Only onboarding in progress yields Loaded;
 * any other onboarding state maps to Loading.
 */
package app.menopause.consents

import app.chat.factory.GlobalStateMachine
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.MenopausalConsent
import consents2.hasAnyGranted
import dagger.internal.Factory
import dagger.internal.Provider
import actions.ActionFlow

internal class MenopauseConsentsViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<MenopauseConsentsViewStateMapper>,
) : Factory<MenopauseConsentsViewModel> {

    /**
     * Each call asks both providers again and builds a new view model.
     */
    override fun get(): MenopauseConsentsViewModel {
        return with(receiver = mapperProvider.get()) {
            MenopauseConsentsViewModel(
                stateFlow = storeProvider.get().state,
                mapToViewState = { state ->
                    when (val onboardingState = state.onboardingState) {
                        is OnboardingState.InProgress -> {
                            // Only the first MenopausalConsent among the parameters counts. With
                            // none, consent is null and both checkboxes start unchecked. For
                            // example, PERSONALIZATION checks personalization only, while
                            // PERSONALIZATION_AND_ANALYTICS checks both.
                            val consent = onboardingState.container.parameters
                                .filterIsInstance<MenopausalConsent>().firstOrNull()

                            // Each ActionFlow wraps one lambda built from the mapper.
                            // areConsentsChanging is true when either menopausal consent type is
                            // granted in consentsState, and the screen shows this as loading.
                            MenopauseConsentsViewState.Loaded(
                                isAnalyticalPurposesAgreed = consent == MenopausalConsent.PERSONALIZATION_AND_ANALYTICS,
                                isPersonalizationAgreed = listOf(
                                    MenopausalConsent.PERSONALIZATION_AND_ANALYTICS,
                                    MenopausalConsent.PERSONALIZATION
                                ).contains(consent),
                                backClicked = ActionFlow(null, ConsentLambda(this, consent)::invoke),
                                nextClicked = ActionFlow(null, AnalyticsCheckboxLambda(this)::invoke),
                                privacyPolicyClicked = ActionFlow(null, PrivacyPolicyLambda(actionDispatcher)::invoke),
                                viewed = ActionFlow(null, HealthDataPhaseLambda(this)::invoke),
                                personalizationCheckboxChange = ActionFlow(null, PersonalizationConsentToggleLambda(this)::invoke),
                                thirdPartyToolsClick = ActionFlow(null, NextActionLambda(this)::invoke),
                                analyticsCheckboxChange = ActionFlow(null, AnalyticsConsentToggleLambda(this)::invoke),
                                areConsentsChanging = state.consentsState.hasAnyGranted(
                                    setOf(
                                        ConsentType.MENOPAUSAL_ANALYTICS,
                                        ConsentType.MENOPAUSAL_PERSONALIZATION
                                    )
                                )
                            )
                        }

                        else -> MenopauseConsentsViewState.Loading
                    }
                }
            )
        }
    }
}
