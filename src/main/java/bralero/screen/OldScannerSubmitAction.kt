package bralero.screen

import bralero.viewstate.BraleRoState
import events.AiSummaryEventSender

internal suspend fun OldScannerSubmitAction(state: BraleRoState) {
    // Sends onSucceed only from an analysis state; otherwise nothing happens.
    AiSummaryEventSender.send((state.asAnalysis() ?: return).onSucceed)
}
