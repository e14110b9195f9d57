package bralero.screen

import events.AiSummaryEventSender
import bralero.viewstate.BraleRoState

internal class ScanErrorCollector(
    private val uiState: BraleRoState,
) {
    suspend operator fun invoke() {
        // Returns without emitting when asCapture is null.
        val value = uiState.asCapture ?: return
        AiSummaryEventSender.emit(value.onCapturePhotoTap)
    }
}
