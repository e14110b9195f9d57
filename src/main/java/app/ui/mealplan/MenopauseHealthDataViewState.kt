/*
 * Screen state for the menopause consent step: seven user-event callbacks wrapped in ActionFlow,
 * plus flags for loading and declined analytics consent.
 */
package app.ui.mealplan

import actions.ActionFlow

data class MenopauseHealthDataViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
    val nextClicked: ActionFlow<suspend (MenopauseConsentNextClickArgs) -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
    val thirdPartySolutionsClick: ActionFlow<suspend () -> Unit>,
    val analyticsCheckboxChange: ActionFlow<suspend (Boolean) -> Unit>,
    val personalizationCheckboxChange: ActionFlow<suspend (Boolean) -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val isLoading: Boolean,
    val isAnalyticalConsentDeclined: Boolean,
)
