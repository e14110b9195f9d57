/*
 * Wraps the view state's profile-click action in a coroutine-scope suspend block.
 */
package soltebex

import kotlinx.coroutines.CoroutineScope

internal fun ProfileClickAction(viewState: SolteBexViewState): suspend CoroutineScope.() -> Unit =
    { viewState.profileClicked.action() }
