package ui.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.colorsLocal as LocalLocaleController

/**
 * A pre-configured Box that performs the shimmering effect without having to apply
 * the modifier by itself.
 *
 * @param baseColor the base color to be used
 * @param highlightColor color that'll be used as highlight (the spotlight) of the shimmering effect
 * @param shape shape to be used as container of the shimmering effect
 */
@Composable
fun ShimmerBox(
    modifier: Modifier = Modifier,
    baseColor: Color = LocalLocaleController.current.placeholderColor,
    highlightColor: Color = baseColor.shimmerColor(),
    shape: Shape = RoundedCornerShape(12),
) {
    // The Box has no content, so its size comes only from the constraints and the caller's
    // modifier. RoundedCornerShape(12) rounds corners by 12 percent of the size.
    Box(
        modifier = modifier.shimmerEffect(baseColor, highlightColor, shape)
    )
}
