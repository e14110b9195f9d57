/*
 * Describes what the menopause consents screen renders: a loading placeholder, or the loaded
 * checkbox states plus action flows for each user interaction.
 */
package app.menopause.consents

import actions.ActionFlow

sealed interface MenopauseConsentsViewState {

    /**
     * nextClicked and both checkbox flows take a Boolean argument; the other flows take none.
     */
    data class Loaded constructor(
        val isAnalyticalPurposesAgreed: Boolean,
        val isPersonalizationAgreed: Boolean,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val nextClicked: ActionFlow<suspend (Boolean) -> Unit>,
        val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
        val thirdPartyToolsClick: ActionFlow<suspend () -> Unit>,
        val analyticsCheckboxChange: ActionFlow<suspend (Boolean) -> Unit>,
        val personalizationCheckboxChange: ActionFlow<suspend (Boolean) -> Unit>,
        val areConsentsChanging: Boolean,
    ) : MenopauseConsentsViewState

    object Loading : MenopauseConsentsViewState
}
