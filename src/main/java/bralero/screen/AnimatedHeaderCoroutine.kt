/*
 * Suspends until the progress animatable reaches startValue using scannerAnimationSpec, but only
 * when the state is Analysis; for any other state it returns at once without animating.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimatedHeaderCoroutine(
    private val state: BraleRoState,
    private val progressAnimatable: Animatable<Float, AnimationVector1D>,
    private val startValue: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (state is BraleRoState.Analysis) {
            progressAnimatable.animateTo(startValue, animationSpec = scannerAnimationSpec)
        }
    }
}
