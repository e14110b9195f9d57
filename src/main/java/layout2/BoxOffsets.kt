/*
 * Shifts a graphics layer sideways so it is centered on a given x position inside its parent.
 */
package layout2

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.GraphicsLayerScope

fun GraphicsLayerScope.offsetToCenter(center: Float, parentWidth: Float, layoutDirection: LayoutDirection) {
    val maxWidth = parentWidth - size.width
    // With parentWidth 300 and width 100, center 40 gives 0 and center 280 gives 200; coerceIn
    // throws if the layer is wider than its parent.
    val startOffset = (center - size.width / 2).coerceIn(0f, maxWidth)
    // In right-to-left layouts the offset is negated so the shift runs from the start edge.
    val offsetX = if (layoutDirection == LayoutDirection.Ltr) startOffset else -startOffset
    translationX = offsetX
}
