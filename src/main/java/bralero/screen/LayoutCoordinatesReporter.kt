/*
 * Handles each layout callback, but only while the state is Capture. It reports a
 * CapturingZoneDetails built from the layout coordinates, then stores a pixel height into
 * heightPx.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import bralero.viewstate.CapturingZoneDetails
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class LayoutCoordinatesReporter(
    private val state: BraleRoState,
    private val onPositioned: (zone: CapturingZoneDetails) -> Unit,
    private val heightPx: MutableState<Int>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coord: LayoutCoordinates) {
        // In any other state, neither onPositioned nor heightPx is touched.
        if (state !is BraleRoState.Capture) return

        // Positions are packed as two float bit patterns: x in the high half, y in the low half
        val position = coord.B(0L)
        // The first field is the high half of a() truncated to Int; the other two are the decoded
        // x and y of B(0L).
        onPositioned(
            CapturingZoneDetails(
                (coord.a() shr 32).toInt(),
                Float.fromBits((position shr 32).toInt()).toInt(),
                Float.fromBits((position and 0xffffffffL).toInt()).toInt()
            )
        )
        val parent = coord.s()
        // Only the low half is read; if s() is null, 0L decodes to 0f, so heightPx becomes 0.
        heightPx.value = Float.fromBits(((parent?.E(coord, 0L) ?: 0L) and 0xffffffffL).toInt()).toInt()
    }
}
