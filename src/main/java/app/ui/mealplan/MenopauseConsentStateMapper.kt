package app.ui.mealplan

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import consents2.hasAnyGranted
import consents2.isNoneDeclined

/**
 * Builds a new view state for every GlobalState, so every action flow is recreated on each call.
 */
class MenopauseConsentStateMapper(private val receiver: MenopauseConsentViewStateMapper) : Function1<GlobalState, MenopauseHealthDataViewState> {
    override fun invoke(model: GlobalState): MenopauseHealthDataViewState {
        // The diet type is fixed to Menopausal, so every effect that takes a type receives this
        // one.
        val type = DietType.Menopausal
        val screenViewed = ActionFlow(null, ScreenViewedEffect(receiver))
        val consentsStateChanged = ActionFlow(null, ConsentChangeEffect(receiver, type))
        val privacyPolicyClicked = ActionFlow(null, PrivacyPolicyClickEffect(receiver))
        // True when either the menopausal analytics or the menopausal personalization consent is
        // granted; false when both are absent or not granted.
        val isConsentSettingsEnabled = hasAnyGranted(
            consentsState = model.consentsState,
            consentTypes = setOf(
                ConsentType.MENOPAUSAL_ANALYTICS,
                ConsentType.MENOPAUSAL_PERSONALIZATION
            )
        )
        // True only while no consent in the whole consents state is declined.
        val isConsentsStepOneEnabled = isNoneDeclined(consentsState = model.consentsState)
        val thirdPartySolutionsClick = ActionFlow(null, ThirdPartyClickEffect(receiver, type))
        val analyticsCheckboxChange = ActionFlow(null, AnalyticsCheckboxEffect(receiver, type))
        val personalizationCheckboxChange = ActionFlow(null, PersonalizationCheckboxEffect(receiver, type))
        val nextClicked = ActionFlow(null, NextClickEffect(receiver, type))

        // Arguments are positional and must follow the view state's constructor order.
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
