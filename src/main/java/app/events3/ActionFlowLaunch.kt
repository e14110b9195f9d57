package app.events3

import actions.ActionFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs this flow's action in [scope] without waiting for it: the form the scale rows' click
 * handlers call (`state.onHeightClick(actions)`).
 */
operator fun ActionFlow<suspend () -> Unit>.invoke(scope: CoroutineScope) {
    scope.launch { action() }
}
