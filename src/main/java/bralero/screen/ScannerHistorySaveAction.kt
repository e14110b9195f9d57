package bralero.screen

import bralero.viewstate.BraleRoState
import events.AiSummaryEventSender

internal suspend fun ScannerHistorySaveAction(state: BraleRoState) {
    AiSummaryEventSender.send((state.asAnalysis() ?: return).onRetakeClicked)
}
