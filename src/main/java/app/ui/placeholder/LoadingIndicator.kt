package app.ui.placeholder

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ui.shimmer.ShimmerBox

/**
 * A loading placeholder: a shimmering box of [color] in [shape] (a pill unless given), sized by [modifier].
 */
@Composable
fun LoadingIndicator(modifier: Modifier, shape: Shape = RoundedCornerShape(50), color: Color) {
    ShimmerBox(modifier = modifier, baseColor = color, shape = shape)
}
