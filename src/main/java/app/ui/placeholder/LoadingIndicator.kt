package app.ui.placeholder

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.shimmer.ShimmerBox

/**
 * A loading placeholder: a shimmering rounded box of [color], sized by [modifier].
 */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color) {
    ShimmerBox(modifier = modifier, baseColor = color, shape = RoundedCornerShape(50))
}
