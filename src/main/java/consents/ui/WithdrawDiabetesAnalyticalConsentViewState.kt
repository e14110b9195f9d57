package consents.ui

import actions.ActionFlow

/**
 * Immutable input for the screen: a loading flag plus suspend callbacks, each wrapped in an
 * ActionFlow and fired through action().
 */
data class WithdrawDiabetesAnalyticalConsentViewState(
    val areConsentsChanging: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val screenView: ActionFlow<suspend () -> Unit>
)
