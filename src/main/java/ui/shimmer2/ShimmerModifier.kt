/*
 * Composable modifier that paints a moving highlight behind content. An infinite transition drives
 * an x offset from 0 to 1000 over 1200 ms with a 100 ms delay, restarting from 0. A horizontal
 * gradient of the theme's backgroundLower color, fading to 30% alpha in the middle, is drawn at
 * that offset.
 */
package ui.shimmer2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import app.theme.colorsLocal as LocalColors
import androidx.compose.animation.core.LinearEasing

@Composable
fun Modifier.shimmer(): Modifier {
    val baseColor = LocalColors.current.backgroundLower
    val shimmerColors = listOf(
        baseColor,
        baseColor.copy(alpha = 0.3f),
        baseColor,
    )

    val transition = rememberInfiniteTransition()
    val shimmerKeyframes = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 1200,
            delayMillis = 100,
            easing = LinearEasing,
        ),
        repeatMode = RepeatMode.Restart,
    )
    // Read through a delegate, so each new animation frame recomposes this modifier with the
    // updated offset.
    val startOffsetX by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = shimmerKeyframes,
    )

    // The gradient spans 1000 px and ends at startOffsetX: at 0 it covers -1000..0, and at 500 it
    // covers -500..500. TileMode.Mirror repeats it, reflected, beyond that span so the whole width
    // is filled.
    return background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(startOffsetX - 1000f, 0f),
            end = Offset(startOffsetX, 0f),
            tileMode = TileMode.Mirror,
        ),
    )
}
