/*
 * Draws the wrapped content first, then lays a vertical gradient over it that is solid color at
 * the top and bottom edges and fades to transparent across the outer thirds, leaving the middle
 * third fully visible.
 */
package app.ui.numericinput

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * adds gradient fade view above and below list of Serving options
 */
class GradientFadeDrawer(private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            drawContent()
            drawRect(
                brush = Brush.verticalGradient(
                    0f to color,
                    0.33333334f to Color.Transparent,
                    0.6666667f to Color.Transparent,
                    1f to color,
                ),
            )
        }
    }
}
