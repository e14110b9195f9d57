package ui.shimmer

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

/**
 * The painter used to paint the shimmering effect. This will animate the gradient and will
 * custom draw the desired content based on the composables parameters [baseColor], [highlightColor]
 * and [shape].
 *
 * Note that this painter is developed so it draw the results above whatever element it's applied for.
 * This means that whatever draws on top of an element drawn with this painter will hide the shimmering
 * effect of that element.
 */
class ShimmerPainter: Painter() {
    val startColor = mutableStateOf(Color.Black)
    val endColor = mutableStateOf(Color.Black)
    val shape = mutableStateOf<Shape>(RectangleShape)
    /**
     * Read during onDraw, so each animation frame only redraws. The default yields 0 until a
     * provider is set.
     */
    var alphaProvider: () -> State<Float> = { mutableFloatStateOf(0f) }
    // Width of the highlight band, in pixels
    val progressState = mutableFloatStateOf(0f)

    private var cachedOutline: Outline? = null
    private var lastSize: Size? = null
    private var lastLayoutDirection: LayoutDirection = LayoutDirection.Ltr
    override val intrinsicSize: Size

    /**
     * Unspecified intrinsic size lets the painter fill whatever area it is drawn into.
     */
    init {
        lastSize = Size.Unspecified
        intrinsicSize = lastSize!!
    }

    override fun DrawScope.onDraw() {
        val alpha = this@ShimmerPainter.alphaProvider().value

        // Reuse the cached outline only while size and layout direction are unchanged
        var outline: Outline? = cachedOutline
        // The cached outline is rebuilt only when size or layout direction differ from the last
        // draw.
        if (lastSize != size || layoutDirection != lastLayoutDirection) outline = null
        if (outline == null) outline = this@ShimmerPainter.shape.value.createOutline(size, layoutDirection, this)

        // The band end sweeps from (0,0) at alpha 0 to past the far corner at alpha 1. With a
        // 300x100 size, a 50 px band and alpha 0.5, the end is (175,75) and the start is (125,65).
        val end_x = (size.width + progressState.floatValue) * alpha
        val end_y = (size.height + progressState.floatValue) * alpha

        // The base color fills the whole outline beneath the gradient.
        drawOutline(outline, endColor.value)
        // The highlight is fully opaque between 0.45 and 0.55 and fades to 10% alpha at both ends.
        drawOutline(
            outline,
            Brush.linearGradient(
                0f to startColor.value.copy(alpha = 0.1f),
                0.45f to startColor.value,
                0.55f to startColor.value,
                1.0f to startColor.value.copy(alpha = 0.1f),
                start = Offset(end_x - progressState.floatValue, end_y - progressState.floatValue * 0.2f),
                end = Offset(end_x, end_y)),
            alpha = if (alpha <= 0.5f) (alpha / 0.5f) else (1 - alpha) / 0.5f)

        // Saved so the next draw can tell whether the outline is still valid.
        cachedOutline = outline
        lastSize = size
        lastLayoutDirection = layoutDirection
    }
}
