/*
 * Everything the withdraw screen reads: a suspend action per user event and whether to show the
 * loader.
 */
package syladex

import actions.ActionFlow

data class WithdrawSylaDexViewState(
    val viewed: ActionFlow<suspend () -> Unit>,
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)

