/*
 * Fires the Analysis state's onSucceed action; it returns early when asAnalysis() yields null.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal suspend fun OldScannerSubmitAction(state: BraleRoState) {
    (state.asAnalysis() ?: return).onSucceed.action()
}
