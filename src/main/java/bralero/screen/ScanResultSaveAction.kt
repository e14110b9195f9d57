/*
 * Fires the Analysis state's onSearchClicked action; it returns early when asAnalysis() yields
 * null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal suspend fun ScanResultSaveAction(state: BraleRoState) {
    (state.asAnalysis() ?: return).onSearchClicked.action()
}
