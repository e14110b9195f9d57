/*
 * Wraps the view state's withdraw action in a suspend block for a coroutine launch.
 */
package app.dispatch2

import actions.invoke
import kotlinx.coroutines.CoroutineScope

public fun ScreenWithdrawEffect(viewState: WithdrawSynoBexViewState): suspend CoroutineScope.() -> Unit = {
    viewState.withdrawButtonClick()
}
