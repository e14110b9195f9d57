/*
 * Suspends while the tooltip animates to 1 over a 500 ms tween. When showTooltip is false it
 * returns at once and leaves the value unchanged.
 */
package app.statschart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun ShowTooltipAnimation(
    showTooltip: Boolean,
    tooltipAnimatable: Animatable<Float, AnimationVector1D>
) {
    if (showTooltip) {
        tooltipAnimatable.animateTo(1f, tween(500))
    }
}
