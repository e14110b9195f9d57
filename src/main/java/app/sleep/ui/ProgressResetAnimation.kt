/*
 * Animates the shared progress value back to 0f and suspends the caller until it settles or is
 * cancelled.
 */
package app.sleep.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class ProgressResetAnimation(
    val progress: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        progress.animateTo(0f)
    }
}
