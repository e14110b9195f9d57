/*
 * Animates the given progress value back to 0, the opposite end from FillProgressAction's target
 * of 1.
 */
package steps.dashboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class ResetProgressAction(private val progress: Animatable<Float, AnimationVector1D>) {
    suspend operator fun invoke() {
        progress.animateTo(0F)
    }
}
