/*
 * Fades a state layer's alpha to zero with the given animation spec, suspending until the
 * animation ends.
 */
package app.ripple

import androidx.compose.animation.core.AnimationSpec

internal suspend fun handleInteractionContinuation(
    stateLayer: StateLayer,
    targetAlpha: AnimationSpec<Float>,
) {
    stateLayer.alpha.animateTo(
        targetValue = 0f,
        animationSpec = targetAlpha,
    )
}
