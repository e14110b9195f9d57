package app.ui.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A horizontal progress bar: the [trackColor] track with the [progress] fraction (0..1) filled in
 * [color]; [animated] moves the fill to a new value instead of jumping. Written from its callers.
 */
@Composable
fun LinearProgress(
    progress: Float,
    modifier: Modifier,
    height: Dp,
    animated: Boolean,
    shape: Shape,
    color: Color,
    trackColor: Color,
) {
    val target = progress.coerceIn(0f, 1f)
    val animatedFraction by animateFloatAsState(targetValue = target, label = "linearProgress")
    val fraction = if (animated) animatedFraction else target
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(shape)
            .background(trackColor)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .fillMaxHeight()
                .clip(shape)
                .background(color)
        )
    }
}
