/*
 * Wraps the view state's back-click action in a suspend block to launch.
 */
package app.dispatch2

import actions.invoke
import kotlinx.coroutines.CoroutineScope

public fun ScreenBackClickEffect(viewState: WithdrawSynoBexViewState): suspend CoroutineScope.() -> Unit = {
    viewState.backClick()
}
