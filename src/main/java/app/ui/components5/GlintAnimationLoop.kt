/*
 * Runs a shared animated float through a set number of sweeps from -1 to 1 and back, with pauses
 * around each sweep.
 */
package app.ui.components5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay
import androidx.compose.animation.core.tween

internal class GlintAnimationLoop(
    private val count: Int,
    private val glintTarget: Animatable<Float, AnimationVector1D>
) {
    suspend fun animate() {
        val animationSpec = tween<Float>()
        val max = 1f
        val min = -1f
        // Each animateTo suspends until it ends, so the steps run in order; a count of zero or
        // less runs nothing.
        repeat(count) {
            delay(1000)
            glintTarget.animateTo(max, animationSpec)
            delay(50)
            glintTarget.animateTo(min, animationSpec)
            delay(1000)
        }
    }
}
