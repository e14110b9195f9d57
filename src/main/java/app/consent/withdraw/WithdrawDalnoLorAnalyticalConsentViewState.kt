package app.consent.withdraw

import action.Action

/**
 * Each action holds a suspend block that the screen launches from its own coroutine scope.
 */
data class WithdrawDalnoLorAnalyticalConsentViewState(
    val viewed: Action<suspend () -> Unit>,
    val showLoader: Boolean,
    val backClick: Action<suspend () -> Unit>,
    val withdrawButtonClick: Action<suspend () -> Unit>,
    val cancelWithdrawButtonClick: Action<suspend () -> Unit>,
)
