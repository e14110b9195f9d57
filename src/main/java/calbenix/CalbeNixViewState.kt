/*
 * Screen snapshot: the loader flag plus four suspend actions, launched on click or first display.
 */
package calbenix

import actions.ActionFlow

data class CalbeNixViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,

)
