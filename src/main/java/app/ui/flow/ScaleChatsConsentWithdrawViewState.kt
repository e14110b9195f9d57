/*
 * Holds the loader flag and four suspend actions, each wrapped in ActionFlow, that the screen
 * composables invoke.
 */
package app.ui.flow

import actions.ActionFlow

data class ScaleChatsConsentWithdrawViewState(
    val showLoader: Boolean,
    val onKeepClick: ActionFlow<suspend () -> Unit>,
    val onWithdrawClick: ActionFlow<suspend () -> Unit>,
    val backButtonClick: ActionFlow<suspend () -> Unit>,
    val onScreenViewed: ActionFlow<suspend () -> Unit>,
)
