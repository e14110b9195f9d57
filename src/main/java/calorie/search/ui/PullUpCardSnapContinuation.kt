/*
 * Moves two animatables instantly to their targets, first then second, but only when animateFirst
 * is true. Otherwise it returns without touching either value.
 */
package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

suspend fun PullUpCardSnapContinuation(
    scope: CoroutineScope,
    animateFirst: Boolean,
    firstAnimatable: Animatable<Float, AnimationVector1D>,
    firstTarget: Float,
    secondAnimatable: Animatable<Float, AnimationVector1D>,
    secondTarget: Float
): Unit {
    if (!animateFirst) {
        return
    }
    firstAnimatable.snapTo(firstTarget)
    secondAnimatable.snapTo(secondTarget)
}
