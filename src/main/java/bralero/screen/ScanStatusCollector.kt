/*
 * Triggers the analysis view's onSearchClicked action, or returns without effect when asAnalysis()
 * is null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal class ScanStatusCollector(
    private val uiState: BraleRoState,
) {
    suspend operator fun invoke() {
        val value = uiState.asAnalysis() ?: return
        value.onSearchClicked.action()
    }
}
