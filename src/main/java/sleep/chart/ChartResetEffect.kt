/*
 * Animates the given animatable back to 0, just as ChartAnimateToZeroEffect does, suspending until
 * done.
 */
package sleep.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun ChartResetEffect(tooltipAnimatable: Animatable<Float, AnimationVector1D>) {
    tooltipAnimatable.animateTo(0f)
}
