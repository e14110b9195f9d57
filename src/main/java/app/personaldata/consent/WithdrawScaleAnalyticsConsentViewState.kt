package app.personaldata.consent

import app.actions.Action

/**
 * The handlers are suspend lambdas, so callers must launch them from a coroutine.
 */
data class WithdrawScaleAnalyticsConsentViewState(
    val showLoader: Boolean,
    val backClick: Action<suspend () -> Unit>,
    val screenViewed: Action<suspend () -> Unit>,
    val withdrawButtonClick: Action<suspend () -> Unit>,
    val cancelWithdrawButtonClick: Action<suspend () -> Unit>,
)
