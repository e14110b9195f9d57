/*
 * Maps the global state to the menopause consent view state. Each action is bound to an effect
 * built with the same receiver, and most of them also take the Menopausal diet type. Settings
 * enablement comes from hasAnyGranted over the menopausal analytics and personalization consent
 * types. Step-one enablement comes from isNoneDeclined. Every mapping creates a fresh set of
 * action objects.
 */
package app.ui.mealplan

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import consents2.hasAnyGranted
import consents2.isNoneDeclined

class MenopauseConsentStateMapper(private val receiver: MenopauseConsentViewStateMapper) : Function1<GlobalState, MenopauseHealthDataViewState> {
    override fun invoke(model: GlobalState): MenopauseHealthDataViewState {
        val type = DietType.Menopausal
        // Each ActionFlow is given null first and a bound effect's invoke as its action.
        val screenViewed = ActionFlow<suspend () -> Unit>(null, ScreenViewedEffect(receiver)::invoke)
        val consentsStateChanged = ActionFlow<suspend (MenopauseConsentNextClickArgs) -> Unit>(null, ConsentChangeEffect(receiver, type)::invoke)
        val privacyPolicyClicked = ActionFlow<suspend () -> Unit>(null, PrivacyPolicyClickEffect(receiver)::invoke)
        val isConsentSettingsEnabled = model.consentsState.hasAnyGranted(
            consentTypes = setOf(
                ConsentType.MENOPAUSAL_ANALYTICS,
                ConsentType.MENOPAUSAL_PERSONALIZATION
            )
        )
        val isConsentsStepOneEnabled = model.consentsState.isNoneDeclined
        val thirdPartySolutionsClick = ActionFlow<suspend () -> Unit>(null, ThirdPartyClickEffect(receiver, type)::invoke)
        val analyticsCheckboxChange = ActionFlow<suspend (Boolean) -> Unit>(null, AnalyticsCheckboxEffect(receiver, type)::invoke)
        val personalizationCheckboxChange = ActionFlow<suspend (Boolean) -> Unit>(null, PersonalizationCheckboxEffect(receiver, type)::invoke)
        val nextClicked = ActionFlow<suspend () -> Unit>(null, NextClickEffect(receiver, type)::invoke)

        // Arguments are positional, so their order must match the view state's constructor
        // parameters.
        return MenopauseHealthDataViewState(
            screenViewed,
            consentsStateChanged,
            privacyPolicyClicked,
            thirdPartySolutionsClick,
            analyticsCheckboxChange,
            personalizationCheckboxChange,
            nextClicked,
            isConsentSettingsEnabled,
            isConsentsStepOneEnabled
        )
    }
}
