/*
 * View state for the withdrawal screen: a busy flag for consent changes, plus one action for each
 * user event and for the screen view.
 */
package consents.ui

import actions.ActionFlow

data class WithdrawDiabetesAnalyticalConsentViewState(
    val areConsentsChangings: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val screenView: ActionFlow<suspend () -> Unit>
)
