/*
 * Snapshot the screen draws: a loading flag and four suspend actions it launches for back, first
 * view, withdraw and keep.
 */
package app.personaldata.consent

import actions.ActionFlow

data class WithdrawScaleAnalyticsConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
