/*
 * Snapshot for the withdraw screen. It holds a loader flag plus one action flow for each event the
 * screen raises.
 */
package app.consent5

import actions.ActionFlow

internal data class WithdrawIntercomConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>
)
