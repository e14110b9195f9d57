package app.goals.ui

import actions.ActionFlow

/**
 * Coroutine classes fire these ActionFlow callbacks on user input; isQrFlow and showLoader are
 * plain flags.
 */
data class ScaleConsentViewState(
    val positiveButton: ActionFlow<suspend (Boolean) -> Unit>,
    val negativeButton: ActionFlow<suspend (Pair<Boolean, Boolean>) -> Unit>,
    val consentScreenViewedProps: ActionFlow<suspend () -> Unit>,
    val onBackClick: ActionFlow<suspend () -> Unit>,
    val analyticalPurposesCheckBoxProps: ActionFlow<suspend (Boolean) -> Unit>,
    val provisionOfServicesCheckBoxProps: ActionFlow<suspend (Boolean) -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
    val isQrFlow: Boolean,
    val showLoader: Boolean
)
