/*
 * Acts as a layout-coordinates callback that writes, on each invocation, a position taken from the
 * given coordinates into the caller's offset state.
 */
package aichat.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class OffsetTracker(
    private val positionState: MutableState<Offset>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        positionState.value = coordinates.B(Offset.Zero)
    }
}
