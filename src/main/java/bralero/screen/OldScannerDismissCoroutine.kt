/*
 * Invokes the capture state's gallery-selection action; if any link in the safe-call chain is
 * null, nothing runs.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import kotlinx.coroutines.CoroutineScope

class OldScannerDismissCoroutine(
    private val state: BraleRoState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.asCapture()?.onSelectFromGalleryClicked?.action?.invoke()
    }
}
