/*
 * UI snapshot: loader visibility plus one suspending action flow for each user event the screen
 * reports.
 */
package app.consent.withdraw3

import actions.ActionFlow

data class WithdrawScaleConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
