package app.ripple

import androidx.compose.runtime.State

internal suspend fun handleInteractionContinuation(
    stateLayer: StateLayer,
    targetAlpha: State<Float>,
) {
    // Always fades toward zero alpha, whatever value the layer currently holds.
    stateLayer.alpha.animateTo(
        targetValue = 0f,
        animationSpec = targetAlpha,
    )
}
