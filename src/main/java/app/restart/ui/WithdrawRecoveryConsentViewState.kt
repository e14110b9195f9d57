/*
 * Immutable UI state for the withdraw-recovery-consent screen: a loader flag plus four suspending
 * callbacks wrapped in ActionFlow.
 */
package app.restart.ui

import actions.ActionFlow

data class WithdrawRecoveryConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
