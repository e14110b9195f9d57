/*
 * Reports the flash toggle's enabled flag to the capture view's onFlashlightTap action, and is
 * skipped when asCapture() is null.
 */
package bralero.screen

import androidx.compose.runtime.MutableState
import app.camera.FlashToggleViewState
import bralero.viewstate.BraleRoState

internal class ScanFlagCollector(
    private val uiState: BraleRoState,
    private val flashState: MutableState<FlashToggleViewState>,
) {
    suspend operator fun invoke() {
        val value = uiState.asCapture() ?: return
        // The flag is read when invoke runs, so the action receives the toggle's value at that
        // moment, not when the collector was built.
        val enabled = flashState.value.isEnabled
        value.onFlashlightTap.action(enabled)
    }
}
