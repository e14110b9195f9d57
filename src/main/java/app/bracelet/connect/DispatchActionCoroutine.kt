package app.bracelet.connect

import analytics.bracelet.BandAction
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands [action] to the dispatcher of [viewModel].
 */
fun dispatchActionCoroutine(
    viewModel: SearchAndConnectViewModel,
    action: BandAction
): suspend CoroutineScope.() -> Unit = {
    viewModel.actionDispatcher.dispatch(action)
}
