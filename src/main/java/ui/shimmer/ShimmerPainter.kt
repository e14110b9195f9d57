/*
 * Shared shimmer constants: a 50 dp highlight width and a lazily built one-second linear animation
 * that repeats forever.
 */
package ui.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.dp

val shimmerWidth = 50.dp
val lazyAnimationSpec = lazy {
    infiniteRepeatable<Float>(animation = tween(durationMillis = 1000, easing = LinearEasing))
}
