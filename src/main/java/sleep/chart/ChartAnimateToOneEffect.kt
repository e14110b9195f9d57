/*
 * Animates the given tooltip animatable to 1 with its default spec, suspending until done.
 */
package sleep.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun ChartAnimateToOneEffect(tooltipAnimatable: Animatable<Float, AnimationVector1D>) {
    tooltipAnimatable.animateTo(1f)
}
