package app.diabetes.consent

import actions.ActionFlow

/**
 * areConsentsChanging drives the fullscreen loader and whether back is handled.
 */
data class WithdrawConsentViewState(
    val areConsentsChanging: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val screenView: ActionFlow<suspend () -> Unit>,
)
