/*
 * Forwards text to the capture state's photo-captured action, and skips the call when asCapture
 * returns null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import kotlinx.coroutines.CoroutineScope

class BottomSectionTextCoroutine(
    private val state: BraleRoState,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.asCapture()?.let { capture -> capture.onPhotoCaptured.action(text) }
    }
}
