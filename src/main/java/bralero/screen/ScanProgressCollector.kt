/*
 * Emits the analysis view's analyzingStatus through AiSummaryEventSender, and does nothing when
 * asAnalysis yields null.
 */
package bralero.screen

import events.AiSummaryEventSender
import bralero.viewstate.BraleRoState

internal class ScanProgressCollector(
    private val uiState: BraleRoState,
) {
    suspend operator fun invoke() {
        val value = uiState.asAnalysis ?: return
        AiSummaryEventSender.emit(value.analyzingStatus)
    }
}
