/*
 * Fires the Analysis state's onRetakeClicked action; it returns early when asAnalysis() yields
 * null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal suspend fun ScannerHistorySaveAction(state: BraleRoState) {
    (state.asAnalysis() ?: return).onRetakeClicked.action()
}
