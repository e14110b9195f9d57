/*
 * Suspends while animating the supplied chart alpha up to fully opaque.
 */
package app.heartrate

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun chartAlphaShowB(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(1f)
}
