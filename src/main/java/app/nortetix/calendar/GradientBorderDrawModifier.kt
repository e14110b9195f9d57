/*
 * Draws content with a gradient band along its bottom edge. The band is a vertical brush built
 * from the given colour stops, running from borderPadding density-scaled pixels above the bottom
 * edge down to the edge. It is passed to ReverseGradientOverlayDrawer, which is registered as the
 * draw-with-content step of the cache scope.
 */
package app.nortetix.calendar

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class GradientBorderDrawModifier(
    private val borderGradientStops: Array<Pair<Float, Color>>,
    private val borderPadding: Float,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        val borderBrush: Brush =
            Brush.verticalGradient(
                *borderGradientStops,
                startY = drawScope.size.height - drawScope.density * borderPadding,
                endY = drawScope.size.height,
            )
        return drawScope.onDrawWithContent(
            ReverseGradientOverlayDrawer(
                borderBrush = borderBrush,
                borderPadding = borderPadding
            )
        )
    }
}
