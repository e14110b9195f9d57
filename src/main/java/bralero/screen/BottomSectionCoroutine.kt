/*
 * Saves a crop of the bitmap to the cache through BitmapSaver, taking the crop size and offsets
 * from the capture zone details, and sends the outcome to callbacks bound to the same scope and
 * state.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import bralero.viewstate.CapturingZoneDetails
import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import photo.scanner.BitmapSaver

internal class BottomSectionCoroutine(
    private val info: CapturingZoneDetails?,
    private val bitmap: Bitmap,
    private val context: Context,
    private val scope: CoroutineScope,
    private val uiState: BraleRoState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A null info makes the size and both offsets 0; onError is AmplitudeMediator kind 0,
        // which launches ErrorReportCoroutine on scope with the received Throwable.
        BitmapSaver.saveCroppedToCache(
            bitmap = bitmap,
            context = context,
            sizePx = info?.sizePx ?: 0,
            offsetXPx = info?.offsetXPx ?: 0,
            offsetYPx = info?.offsetYPx ?: 0,
            onSuccess = StringLaunchHandler(uiState = uiState, scope = scope),
            onError = AmplitudeMediator(
                kind = 0,
                arg1 = scope,
                arg2 = uiState,
            )
        )
    }
}
