package app.synobex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the view state's back action in [scope]. */
internal class BackClickHandler(
    private val scope: CoroutineScope,
    private val viewState: WithdrawPrenatalAnalyticsConsentViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.backClick.action() }
    }
}

/** Launches the view state's withdraw action in [scope]. */
internal class WithdrawClickHandler(
    private val scope: CoroutineScope,
    private val viewState: WithdrawPrenatalAnalyticsConsentViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.withdrawButtonClick.action() }
    }
}

/** Launches the view state's keep-consent action in [scope]. */
internal class CancelWithdrawClickHandler(
    private val scope: CoroutineScope,
    private val viewState: WithdrawPrenatalAnalyticsConsentViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.cancelWithdrawButtonClick.action() }
    }
}
