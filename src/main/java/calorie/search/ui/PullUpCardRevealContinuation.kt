/*
 * Prepares the pull-up card before it appears. Both animatables jump to their start values without
 * animating, and only after that is the card marked visible, so it is not shown before its
 * position is set.
 */
package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

suspend fun PullUpCardRevealContinuation(
    scope: CoroutineScope,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    initialOffset: Float,
    heightAnimatable: Animatable<Float, AnimationVector1D>,
    targetOffset: Float,
    visibleState: MutableState<Boolean>
): Unit {
    offsetAnimatable.snapTo(initialOffset)
    heightAnimatable.snapTo(targetOffset)
    visibleState.value = true
}
