/*
 * Passes the stored throwable to the capture view's photo-failure action, and does nothing when
 * asCapture() returns null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal class ResultErrorCollector(
    private val uiState: BraleRoState,
    private val throwable: Throwable,
) {
    suspend operator fun invoke() {
        val value = uiState.asCapture() ?: return
        value.onPhotoCaptureFailed.action(throwable)
    }
}
