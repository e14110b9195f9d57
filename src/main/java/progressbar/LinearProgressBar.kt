package progressbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A bar of [height] in [shape]: the track in [trackColor], the done fraction [progress] (0 to 1)
 * in [color] from the start; [animated] moves the fraction to a new value instead of jumping.
 */
@Composable
fun LinearProgressBar(
    progress: Float,
    height: Dp,
    animated: Boolean,
    shape: Shape,
    color: Color,
    trackColor: Color,
    modifier: Modifier = Modifier,
) {
    val fraction = if (animated) animateFloatAsState(progress.coerceIn(0f, 1f), label = "progress").value
    else progress.coerceIn(0f, 1f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(shape)
            .background(trackColor),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .fillMaxHeight()
                .clip(shape)
                .background(color),
        )
    }
}
