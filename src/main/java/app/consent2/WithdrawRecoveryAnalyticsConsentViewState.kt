/*
 * Immutable snapshot the screen renders from: four event actions, plus a loader flag that also
 * disables back.
 */
package app.consent2

import actions.ActionFlow

data class WithdrawRecoveryAnalyticsConsentViewState(
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val showLoader: Boolean,
)
