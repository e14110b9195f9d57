/*
 * Suspends while animating the passed Animatable to 0f with the default spring spec.
 */
package weightchart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateSecondChartsRefresh(animatable0: Animatable<Float, AnimationVector1D>) {
    animatable0.animateTo(0f)
}
