package bralero.screen

import bralero.viewstate.BraleRoState
import events.AiSummaryEventSender

internal suspend fun ScanResultSaveAction(state: BraleRoState) {
    // Sends onSearchClicked only from an analysis state; otherwise nothing happens.
    AiSummaryEventSender.send((state.asAnalysis() ?: return).onSearchClicked)
}
