/*
 * Immutable screen state holding a loader flag and four ActionFlow fields, each carrying a suspend
 * callback that takes no arguments.
 */
package app.synobex

import actions.ActionFlow

data class WithdrawPrenatalAnalyticsConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>
)
