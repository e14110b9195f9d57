/*
 * Fires the capture view's onCapturePhotoTap action, or returns without effect when asCapture() is
 * null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal class ScanErrorCollector(
    private val uiState: BraleRoState,
) {
    suspend operator fun invoke() {
        val value = uiState.asCapture() ?: return
        value.onCapturePhotoTap.action()
    }
}
