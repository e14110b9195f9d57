/*
 * Builds a horizontal gradient over the last fadeHeight dp of the width from the given stops, then
 * returns a draw result that paints it with GradientOverlayDrawer.
 */
package app.nortetix.calendar

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal class GradientStopsDrawer(
    private val stops: Array<Pair<Float, Color>>,
    private val fadeHeight: Float,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val density: Float = scope.density
        val width: Float = scope.size.width

        // startX multiplies density by fadeHeight, the same dp-to-px conversion
        // GradientOverlayDrawer uses, so the gradient and the painted strip cover the same x
        // range.
        val gradientBrush = Brush.horizontalGradient(
            *(stops.copyOf()),
            startX = width - density * fadeHeight,
            endX = width,
        )

        return scope.onDrawWithContent(
            GradientOverlayDrawer(
                gradientBrush,
                fadeHeight
            )
        )
    }

}
