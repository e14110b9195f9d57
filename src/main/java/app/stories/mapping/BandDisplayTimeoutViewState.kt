/*
 * Immutable screen state: the options to show, the current choice, connectivity, and suspend
 * actions for back, selection and disconnection.
 */
package app.stories.mapping

import actions.ActionFlow

data class BandDisplayTimeoutViewState(
    val timeoutOptions: List<Int>,
    val selectedTimeout: Int,
    val backClick: ActionFlow<suspend () -> Unit>,
    val changeTimeoutClick: ActionFlow<suspend (Int) -> Unit>,
    val disconnectedNavigation: ActionFlow<suspend () -> Unit>,
    val isConnected: Boolean,
)
