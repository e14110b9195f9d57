/*
 * Draws a layout's content and then lays a moving diagonal band of colour over it, for use as a
 * content draw function. The companion's invoke takes the band's sizes in dp and passes their raw
 * values on as floats. Each draw reads progress.value, so the band's position follows the
 * Animatable's current value and moves as the animation runs.
 */
package app.ui.components5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

class EdgeFadeDrawer(
    private val fadeDistance: Float,
    private val color: Color,
    private val size: Float,
    private val progress: Animatable<Float, AnimationVector1D>
) : (ContentDrawScope) -> Unit {

    /** The glint's form (Modifier.glint): the band's blur and width in dp, its colour and the animated sweep. */
    companion object {
        operator fun invoke(
            blurRadius: Dp,
            solidColor: Color,
            width: Dp,
            glintAnimatable: Animatable<Float, AnimationVector1D>,
        ): EdgeFadeDrawer = EdgeFadeDrawer(blurRadius.value, solidColor, width.value, glintAnimatable)
    }

    /** The gradient's end points follow the band turned by 45 degrees (rotateOffset). */
    private fun gradientOffset(width: Float, height: Float, offset: Offset): Offset = rotateOffset(width, height, offset)

    override fun invoke(block: ContentDrawScope) {
        val fadeDistancePx = with(block) { fadeDistance.dp.toPx() }

        // This is the fraction of the gradient where full colour begins. With size 10 and
        // fadeDistance 40 it is 0.25, so the band is transparent at 0, solid from 0.25 to 0.75,
        // and transparent again at 1.
        val midSize = size / fadeDistance
        val colorFadeLine = arrayOf(
            0.0f to Color.Transparent,
            midSize to color,
            1.0f - midSize to color,
            1.0f to Color.Transparent
        )

        val width = block.size.width
        val height = block.size.height
        // The gradient starts at progress times width along x and ends fadeDistancePx further on.
        // For example, progress 0.5 with width 200 starts it at x 100.
        val gradientColorTransparent = gradientOffset(
            width = width,
            height = height,
            offset = Offset(progress.value * width, 0f)
        )
        val gradientColor = gradientOffset(
            width = width,
            height = height,
            offset = Offset(
                x = progress.value * width + fadeDistancePx,
                y = 0f
            )
        )
        val brushList = Brush.linearGradient(
            *colorFadeLine,
            start = gradientColorTransparent,
            end = gradientColor
        )
        block.drawContent()
        // The rect covers the whole area. Past the gradient's ends the default clamp tile mode
        // repeats the transparent end stops, so only the band shows.
        block.drawRect(
            brush = brushList,
            size = block.size
        )
    }
}
