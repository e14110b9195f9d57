package skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ui.shimmer.ShimmerBox

/**
 * A loading placeholder of the size and background [modifier] gives it, shimmering over it;
 * [shape] is the shimmer drawn over it; with none it stays still.
 */
@Composable
fun ShimmerPlaceholder(
    modifier: Modifier,
    shape: Shape?,
) {
    Box(modifier = modifier) {
        if (shape != null) ShimmerBox(modifier = Modifier.matchParentSize(), shape = shape)
    }
}
