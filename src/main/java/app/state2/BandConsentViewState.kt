/*
 * Holds the consent screen's display flags and one ActionFlow per user event; each flow carries a
 * suspend lambda whose parameters match the invoke signature of a handler class in this package.
 */
package app.state2

import actions.ActionFlow

data class BandConsentViewState(
    val isQrFlow: Boolean,
    val showLoader: Boolean,
    val acceptButtonClick: ActionFlow<suspend (hasContactSupportClicked: Boolean) -> Unit>,
    val closeButtonClick: ActionFlow<suspend (analyticalOrService: Pair<Boolean, Boolean>) -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val analyticalPurposesCheckBoxClick: ActionFlow<suspend (isChecked: Boolean) -> Unit>,
    val provisionOfServicesCheckBoxClick: ActionFlow<suspend (isChecked: Boolean) -> Unit>,
    val privacyPolicyClick: ActionFlow<suspend () -> Unit>,
)
