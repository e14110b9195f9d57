/*
 * Crops the bitmap to the capture zone that LayoutBoundsReporter recorded and saves it to the
 * cache through BitmapSaver. Success and failure are routed to a TextInputHandler and an
 * ErrorHandler, both built from the same state and scope.
 */
package bralero.screen

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import photo.scanner.BitmapSaver
import bralero.viewstate.BraleRoState
import bralero.viewstate.CapturingZoneDetails

internal class ScanResultPresenter(
    private val bitmap: Bitmap,
    private val context: Context,
    private val zoneState: MutableState<CapturingZoneDetails?>,
    private val scope: CoroutineScope,
    private val uiState: BraleRoState,
) {
    suspend operator fun invoke() {
        // If no zone has been recorded yet, the width and both offsets all fall back to 0.
        val zone = zoneState.value
        val width = zone?.sizePx ?: 0
        val horizontal = zone?.offsetXPx ?: 0
        val vertical = zone?.offsetYPx ?: 0
        val input = TextInputHandler(uiState, scope)
        val error = ErrorHandler(uiState, scope)
        BitmapSaver.saveCroppedToCache(
            bitmap = bitmap,
            context = context,
            width = width,
            horizontal = horizontal,
            vertical = vertical,
            input = input,
            error = error,
        )
    }
}
