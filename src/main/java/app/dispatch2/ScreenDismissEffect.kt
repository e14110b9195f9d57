/*
 * Wraps a dismissal in a launchable suspend block that invokes backClick.
 */
package app.dispatch2

import actions.invoke
import kotlinx.coroutines.CoroutineScope

public fun ScreenDismissEffect(viewState: WithdrawSynoBexViewState): suspend CoroutineScope.() -> Unit = {
    viewState.backClick()
}
