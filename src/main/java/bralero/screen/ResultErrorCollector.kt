package bralero.screen

import events.AiSummaryEventSender
import bralero.viewstate.BraleRoState

internal class ResultErrorCollector(
    private val uiState: BraleRoState,
    private val throwable: Throwable,
) {
    suspend operator fun invoke() {
        // Drops the failure when asCapture is null; nothing is emitted.
        val value = uiState.asCapture ?: return
        AiSummaryEventSender.emitValue(value.onPhotoCaptureFailed, throwable)
    }
}
