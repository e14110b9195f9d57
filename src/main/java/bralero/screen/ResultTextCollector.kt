package bralero.screen

import events.AiSummaryEventSender
import bralero.viewstate.BraleRoState

internal class ResultTextCollector(
    private val uiState: BraleRoState,
    private val text: String,
) {
    suspend operator fun invoke() {
        // Drops the text when asCapture is null.
        val value = uiState.asCapture ?: return
        AiSummaryEventSender.emitValue(value.onPhotoCaptured, text)
    }
}
