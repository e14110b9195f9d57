/*
 * A layout callback that, only while the state is Capture or Analysis, records the capture zone's
 * width and top-left position in pixels into the shared zoneState. ScanResultPresenter later reads
 * that value to crop the bitmap.
 */
package bralero.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import bralero.viewstate.BraleRoState
import bralero.viewstate.CapturingZoneDetails

internal class LayoutBoundsReporter(
    private val uiState: BraleRoState,
    private val zoneState: MutableState<CapturingZoneDetails?>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        if (uiState is BraleRoState.Capture || uiState is BraleRoState.Analysis) {
            // IntSize packs the width into the high 32 bits, so the shift keeps only the width and
            // the height is dropped.
            val sizePx =
                (layoutCoordinates.size shr 32).toInt()
            // Packed offset: x in the high 32 bits, y in the low 32 bits
            val topLeft = layoutCoordinates.B(0L)
            val offsetX = Float.fromBits((topLeft shr 32).toInt())
            val offsetY = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
            val details =
                CapturingZoneDetails(
                    sizePx,
                    offsetX.toInt(),
                    offsetY.toInt(),
                )
            // Writing only on change keeps zoneState readers from being notified on every layout
            // pass that repeats the same bounds.
            if (details != zoneState.value) {
                zoneState.value = details
            }
        }
    }
}
