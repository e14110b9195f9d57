/*
 * Builds a cached-draw callback that paints a vertical gradient and draws content through
 * OffsetDrawBlock. It is passed to a CacheDrawScope, which calls invoke, and invoke returns the
 * DrawResult.
 */
package app.home.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.heartrate.ui.OffsetDrawBlock

class GradientBrushDrawer constructor(
    val colorStops: Array<Pair<Float, Color>>,
    val gradientLength: Float
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // The gradient runs from y 0 to gradientLength scaled by density. For example, a density
        // of 2.5 and a gradientLength of 40 give an endY of 100 px. A copy of the stops is spread
        // as varargs.
        val brush = Brush.verticalGradient(
            *colorStops.copyOf(), startY = 0f,
            endY = cacheDrawScope.density * gradientLength
        )
        return cacheDrawScope.onDrawWithContent(
            OffsetDrawBlock(brush, gradientLength, 1)
        )
    }
}
