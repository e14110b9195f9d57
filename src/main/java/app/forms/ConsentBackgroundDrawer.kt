/*
 * Paints a vertical gradient that goes from transparent at the top to the given color, which then
 * stays solid down to the bottom. The brush is built in the cache scope and reused by the draw
 * lambda, which fills the whole area.
 */
package app.forms

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.ranges.coerceIn

class ConsentBackgroundDrawer(val color: Color) {
    operator fun invoke(drawCache: CacheDrawScope): DrawResult {
        // The fade ends 34 dp from the top, expressed as a fraction of the height
        val middleStop = (drawCache.density * 34 / drawCache.size.height).coerceIn(0f, 1f)
        val brush = Brush.verticalGradient(
            *arrayOf(
                0F to Color.Transparent,
                middleStop to color,
                1f to color,
            )
        )
        return drawCache.onDrawBehind {
            drawRect(
                brush = brush,
                topLeft = Offset.Zero,
                size = size,
            )
        }
    }
}
