/*
 * Holds what the screen draws: a busy flag and four suspend actions it launches for back,
 * withdraw, keep and screen view.
 */
package consent.menopause.withdraw

import actions.ActionFlow

data class WithdrawMenopauseAnalyticalConsentViewState(
    val areConsentsChanging: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val screenView: ActionFlow<suspend () -> Unit>,
)
