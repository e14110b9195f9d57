package onboarding.diabetes

import actions.ActionFlow

/**
 * Holds either nothing or everything the consent screen needs, including suspend callbacks wrapped
 * in ActionFlow.
 */
sealed interface DiabetesConsentsState {

    /**
     * Mapped from any onboarding state other than InProgress; the screen draws nothing for it.
     */
    object Empty : DiabetesConsentsState

    /**
     * Two checkbox values plus a loading flag, and callbacks that take the checkbox or button
     * Boolean.
     */
    data class Loaded(
        val isAnalyticalPurposesAgreed: Boolean,
        val isPersonalizationAgreed: Boolean,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val nextClicked: ActionFlow<suspend (Boolean) -> Unit>,
        val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
        val thirdPartySolutionsClick: ActionFlow<suspend () -> Unit>,
        val analyticsCheckboxChange: ActionFlow<suspend (Boolean) -> Unit>,
        val personalizationCheckboxChange: ActionFlow<suspend (Boolean) -> Unit>,
        val areConsentsChanging: Boolean,
    ) : DiabetesConsentsState

}
