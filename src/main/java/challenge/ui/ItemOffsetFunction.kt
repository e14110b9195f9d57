/*
 * Computes a horizontal pixel offset from x and y dp values converted with the density. The offset
 * is scaled by a scroll position derived from the screen content's first index and first offset.
 */
package challenge.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.sync.ScreenContent
import kotlin.math.abs
import kotlin.math.sign

class ItemOffsetFunction(
    private val xDp: Float,
    private val yDp: Float,
    private val layoutInfo: ScreenContent,
    private val lastIndex: Int
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val xOffset = density.run { xDp.dp.roundToPx() }
        val yOffset = density.run { yDp.dp.roundToPx() }

        val firstIndex = layoutInfo.firstIndex
        val firstItemOffset = layoutInfo.firstOffset

        val itemOffsetPx =
            xOffset + yOffset
        // Interpolates from the first index towards its neighbour by the offset's magnitude
        val scrollFraction = abs(firstItemOffset) *
                (layoutInfo.firstIndex + sign(firstItemOffset).toInt() - firstIndex) + firstIndex

        // The factor is clamped to 0..lastIndex-1; for example, lastIndex 5 caps it at 4.
        // lastIndex 0 gives -1, which is raised to 0, so the offset is 0.
        val offsetPx = itemOffsetPx * scrollFraction.coerceIn(0f, lastIndex.dec().coerceAtLeast(0).toFloat())
        val offset = offsetPx.toInt()
        return IntOffset(offset, 0)
    }
}
