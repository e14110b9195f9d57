/*
 * Runs the capture state's gallery-selection action; a null capture state, handler or action makes
 * the call do nothing.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import kotlinx.coroutines.CoroutineScope

class DismissActionCoroutine(
    private val state: BraleRoState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.asCapture()?.onSelectFromGalleryClicked?.action?.invoke()
    }
}
