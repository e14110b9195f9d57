/*
 * Records the anchor's root-relative position and width on each layout callback, for the tooltip
 * pointer to read. Writing to Compose state lets readers such as TooltipLineDrawer pick up each
 * new value when they next run.
 */
package app.calorie.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class TooltipPositionTracker(
    private val density: Density,
    private val positionState: MutableState<IntOffset>,
    private val widthState: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // The density receiver provides dp.roundToPx.
        density.apply {
            // The tooltip sits 8dp below the bottom edge of the anchor
            val position = layoutCoordinates.localToRoot(Offset.Zero)
            // Root coordinates are truncated, not rounded: a top of 300.7 becomes 300, and with
            // height 48 and 8dp = 16px at density 2, y is 364.
            val offsetY = layoutCoordinates.size.height + position.y.toInt() +
                8.dp.roundToPx()
            // x is truncated the same way and is the only coordinate the pointer uses.
            positionState.value = IntOffset(
                x = position.x.toInt(),
                y = offsetY,
            )
            // Width is stored in pixels, matching the pixel x position used by the drawer.
            widthState.intValue = layoutCoordinates.size.width
        }
    }
}
