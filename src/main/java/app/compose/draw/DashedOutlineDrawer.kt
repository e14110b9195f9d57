/*
 * Builds a cached draw step that strokes a dashed rounded rectangle behind the content. The stroke
 * width is scaled to pixels, and only the shape's top-left corner radius is used for all corners.
 * The drawing is delegated to BehindRectDrawer through onDrawBehind.
 */
package app.compose.draw

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

class DashedOutlineDrawer(
    private val strokeWidth: Float,
    private val shape: CornerBasedShape,
    private val color: Color,
    private val intervals: FloatArray
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val strokeWidthPx = strokeWidth * scope.density
        // The stroke is centred on its edge, so insetting by half its width keeps it inside the
        // bounds. For example, width 2 at density 3 gives 6px and a 3px inset.
        val inset = strokeWidthPx / 2

        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        // Rectangle and generic outlines give null here and fall back to square corners.
        val rounded = (outline as? Outline.Rounded)?.roundRect
        val topLeftRadius = rounded?.topLeftCornerRadius ?: CornerRadius.Zero

        val paint = Paint().apply {
            color = this@DashedOutlineDrawer.color
            strokeWidth = strokeWidthPx
            style = PaintingStyle.Stroke
            // The intervals are used as given, without density scaling, and the pattern starts at
            // phase 0.
            pathEffect = PathEffect.dashPathEffect(intervals, 0f)
        }
        return scope.onDrawBehind(BehindRectDrawer(inset, topLeftRadius, paint))
    }
}
