/*
 * Holds the immutable state the withdrawal screen renders: a loader flag plus four suspend
 * actions, one for each user or lifecycle event.
 */
package app.compose.screens

import actions.ActionFlow

data class WithdrawPostnatalAnalyticsConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>
)
