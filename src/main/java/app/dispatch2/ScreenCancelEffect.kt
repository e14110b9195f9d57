/*
 * Wraps the view state's cancel-withdraw action in a suspend block for a coroutine launch.
 */
package app.dispatch2

import actions.invoke
import kotlinx.coroutines.CoroutineScope

public fun ScreenCancelEffect(viewState: WithdrawSynoBexViewState): suspend CoroutineScope.() -> Unit = {
    viewState.cancelWithdrawButtonClick()
}
