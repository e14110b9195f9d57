/*
 * Suspends while the given Animatable animates back to 0f, the opposite target to
 * ProgressFillEffect.
 */
package app.sleep.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class ProgressResetEffect(
    val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run(scope: CoroutineScope) {
        animatable.animateTo(0f)
    }
}
