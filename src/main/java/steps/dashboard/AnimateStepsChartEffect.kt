/*
 * Animates the chart progress value up to 1F and suspends until the animation finishes.
 */
package steps.dashboard

import androidx.compose.animation.core.Animatable

private suspend fun Animatable<Float, *>.animateStepsChart() {
    animateTo(targetValue = 1F)
}
