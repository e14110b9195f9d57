/*
 * Draws the content, then paints the brush over a full-height strip along the right edge whose
 * width is fadeHeight read as dp.
 */
package app.nortetix.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

internal class GradientOverlayDrawer(
    private val brush: Brush,
    private val fadeHeight: Float,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the strip lands on top of it.
        scope.drawContent()
        // Converted with the scope's density, e.g. 24 at density 2 gives a 48 px strip starting at
        // width minus 48.
        val fadeHeightPx: Float = scope.run { fadeHeight.dp.toPx() }
        val w = scope.size.width
        val h = scope.size.height
        scope.drawRect(
            brush = brush,
            topLeft = Offset(w - fadeHeightPx, 0f),
            size = Size(fadeHeightPx, h),
        )
    }

}
