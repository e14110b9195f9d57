/*
 * Hands the stored error to the capture state's photo-capture-failed action, and skips this when
 * asCapture returns null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import kotlinx.coroutines.CoroutineScope

class ErrorReportCoroutine(
    private val state: BraleRoState,
    private val error: Throwable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.asCapture()?.let { capture -> capture.onPhotoCaptureFailed.action(error) }
    }
}
