/*
 * Draws the content, then paints the brush over a full-width strip along the bottom edge whose
 * height is fadeHeight read as dp.
 */
package app.nortetix.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

internal class ReverseGradientOverlayDrawer(
    private val brush: Brush,
    private val fadeHeight: Float,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // e.g. fadeHeight 16 at density 3 gives a 48 px strip running from height minus 48 to the
        // bottom.
        val fadeHeightPx: Float = scope.run { fadeHeight.dp.toPx() }
        val w = scope.size.width
        val h = scope.size.height
        scope.drawRect(
            brush = brush,
            topLeft = Offset(0f, h - fadeHeightPx),
            size = Size(w, fadeHeightPx),
        )
    }

}
