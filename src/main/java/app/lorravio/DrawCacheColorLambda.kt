/*
 * Builds a cached draw callback that paints a solid fill from a packed color value, then a rounded
 * rectangle in the palette's frame color.
 */
package app.lorravio

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util3.ColorPalette

private class DrawCacheColorLambda(private val color: ULong) :
    Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult =
        cacheDrawScope.onDrawBehind {
            drawRect(Color(color))
            // Drawn after the fill so it lies on top; 12 dp is converted to pixels at the current
            // density.
            drawRoundRect(
                ColorPalette.frameColor,
                cornerRadius = CornerRadius(12.dp.toPx())
            )
        }
}
