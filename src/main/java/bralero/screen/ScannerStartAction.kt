/*
 * Runs the state's onCloseClicked action on every call, without checking which state it holds.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal class ScannerStartAction(
    private val uiState: BraleRoState,
) {
    suspend operator fun invoke() {
        uiState.onCloseClicked.action()
    }
}
