/*
 * Holds the withdraw screen's state as a loader flag plus four ActionFlows, each wrapping a
 * no-argument suspend action.
 */
package app.consent.withdraw2

import actions.ActionFlow

data class WithdrawPostnatalConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
