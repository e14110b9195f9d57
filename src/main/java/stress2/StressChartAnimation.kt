/*
 * Animates the given animatable to 1 over 600 ms and suspends until it finishes, unless the bar
 * list is empty.
 */
package stress2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun StressChartAnimation(
    label: List<BarData>,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // With no bars the animatable keeps its current value.
    if (label.isEmpty()) return

    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(600)
    )
}
