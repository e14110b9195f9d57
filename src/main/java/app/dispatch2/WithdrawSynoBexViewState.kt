/*
 * Holds what the withdraw screen renders: a loader flag and four suspend callbacks wrapped in
 * ActionFlow.
 */
package app.dispatch2

import actions.ActionFlow

public data class WithdrawSynoBexViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
