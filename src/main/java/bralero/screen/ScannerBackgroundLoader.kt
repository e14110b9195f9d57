/*
 * Fires onCameraErrorOccurred on the state, which must be a Capture instance for the cast to
 * succeed.
 */
package bralero.screen

import bralero.viewstate.BraleRoState

internal class ScannerBackgroundLoader(
    private val uiState: BraleRoState,
) {
    suspend operator fun invoke() {
        (uiState as BraleRoState.Capture).onCameraErrorOccurred.action()
    }
}
