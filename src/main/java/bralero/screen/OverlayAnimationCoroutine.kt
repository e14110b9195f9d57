/*
 * Suspends while animating the animatable to targetValue using scannerAnimationSpec. There is no
 * state check, so unlike AnimatedHeaderCoroutine it animates on every call.
 */
package bralero.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class OverlayAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        animatable.animateTo(targetValue, animationSpec = scannerAnimationSpec)
    }
}
