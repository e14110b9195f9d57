package ui.shimmer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.theme.colorsLocal as LocalLocaleController

/**
 * Modifier that applies a shimmering effect: the content is drawn first and a [ShimmerPainter]
 * draws the shimmer on top of it.
 *
 * @param baseColor the base color to be used
 * @param highlightColor color that'll be used as highlight (the spotlight) of the shimmering effect
 * @param shape shape to be used as container of the shimmering effect
 */
@Composable
fun Modifier.shimmerEffect(
    baseColor: Color = LocalLocaleController.current.placeholderColor,
    highlightColor: Color = baseColor.shimmerColor(),
    shape: Shape = RectangleShape,
): Modifier {
    val shimmerAlpha by animateFloatAsState(
        targetValue = 1.0f,
        animationSpec = tween(200)
    )
    // The painter is remembered per call site; new colors or shape are pushed into it on
    // recomposition.
    val shimmerEffect = rememberShimmerPainter(
        baseColor, highlightColor, shape
    )
    // The layer alpha fades the content and the shimmer together.
    return this.graphicsLayer { alpha = shimmerAlpha }
        .drawWithContent {
            // Content is drawn first so the shimmer paints over it and hides it.
            drawContent()
            with(shimmerEffect) { this@drawWithContent.draw(size) }
        }
}
