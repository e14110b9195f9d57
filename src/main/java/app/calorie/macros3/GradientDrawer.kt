/*
 * Fades drawn content out at its top and bottom edges. It stays at full strength between 33% and
 * 66% of the height and ramps linearly to transparent at each edge, so at 16.5% of the height it
 * keeps about half of color's alpha.
 */
package app.calorie.macros3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class GradientDrawer(private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content must be drawn first, because DstIn then scales the pixels already drawn by
        // the gradient's alpha.
        scope.drawContent()
        // Keeps the content only where the gradient is opaque
        scope.drawRect(
            brush = Brush.verticalGradient(
                0.0f to Color.Transparent,
                0.33f to color,
                0.66f to color,
                1.0f to Color.Transparent
            ),
            blendMode = BlendMode.DstIn
        )
    }
}
