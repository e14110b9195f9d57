/*
 * Passes the flash toggle's current isEnabled value to the capture state's flashlight-tap action;
 * when asCapture returns null, nothing happens.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import app.camera.FlashToggleViewState
import kotlinx.coroutines.CoroutineScope

class BottomSectionSaveCoroutine(
    private val uiState: BraleRoState,
    private val contentState: FlashToggleViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        uiState.asCapture()?.let { captureState ->
            captureState.onFlashlightTap.action(contentState.isEnabled)
        }
    }
}
