/*
 * Picks a shimmer highlight colour by pairing the theme's placeholder colours. Also builds a
 * remembered ShimmerPainter whose colours, shape, animated alpha and highlight width are set again
 * on every recomposition.
 */
package ui.shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import app.theme.colorsLocal as LocalLocaleController

/**
 * Get the color that will be used for the shimmering effect, based on the original color used
 * by the component being animated.
 */
@Composable
fun Color.shimmerColor(): Color = when {
    // Highlight and placeholder colours swap with each other, the alt colour maps to the
    // placeholder colour, and any other colour gets the highlight colour.
    equals(LocalLocaleController.current.placeholderHighlightColor) -> LocalLocaleController.current.placeholderColor
    equals(LocalLocaleController.current.placeholderColor) -> LocalLocaleController.current.placeholderHighlightColor
    equals(LocalLocaleController.current.placeholderAltColor) -> LocalLocaleController.current.placeholderColor
    else -> LocalLocaleController.current.placeholderHighlightColor
}

/**
 * Remember the [ShimmerPainter] together with the infinite transition that animates its gradient.
 */
@Composable
fun rememberShimmerPainter(
    lightColor: Color = LocalLocaleController.current.placeholderColor,
    color: Color = lightColor.shimmerColor(),
    brush: Shape = RectangleShape,
): ShimmerPainter {
    // Runs from 0 to 1 over 1000 ms and restarts each cycle; the painter reads this state on each
    // draw.
    val alphaState = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = lazyAnimationSpec.value,
    )
    // Created once and mutated below, so the same painter survives recomposition while its inputs
    // change.
    val painter = remember { ShimmerPainter() }
    painter.startColor.value = color
    painter.endColor.value = lightColor
    painter.shape.value = brush
    painter.alphaProvider = { alphaState }
    // Converts the 50 dp width to pixels at the current density, e.g. 100 px at density 2.
    val watcherToStartAnimating = with(LocalDensity.current) { shimmerWidth.toPx() }
    painter.progressState.floatValue = watcherToStartAnimating
    return painter
}
