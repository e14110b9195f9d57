/*
 * Holds the loader flag and the suspend actions the screen runs on view, back and each button
 * click.
 */
package app.consent.withdraw

import actions.ActionFlow

data class WithdrawDalnoLorAnalyticalConsentViewState(
    val viewed: ActionFlow<suspend () -> Unit>,
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
