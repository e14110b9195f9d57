/*
 * Animates the supplied alpha to 0f, suspending until that animation finishes.
 */
package app.heartrate

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun chartAlphaResetB(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(0f)
}
