/*
 * Starts the screen-viewed action of an Available state in the given scope and returns without
 * waiting for it.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.brirora.BriroRaViewState

fun BriroRaScreenEffect(
    scope: CoroutineScope,
    state: BriroRaViewState
) {
    // The cast runs inside the coroutine, so a non-Available state fails there, not in the caller.
    scope.launch {
        (state as BriroRaViewState.Available)
            .screenViewed.action()
    }
}
