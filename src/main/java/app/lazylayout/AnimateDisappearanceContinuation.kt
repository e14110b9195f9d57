/*
 * Fades an item's alpha to zero with the given spec, copying every frame onto its graphics layer.
 */
package app.lazylayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.layer.GraphicsLayer

private suspend fun animateDisappearance(
    item: ArcTail,
    spec: AnimationSpec<Float>,
    animation: GraphicsLayer,
) {
    try {
        item.alphaAnimatable.animateTo(
            0f,
            spec,
            block = WaterHistoryQuery(animation, item) as Animatable<Float, *>.() -> Unit,
        )
        // Reached only if the fade ran to completion.
        item.disappearanceFinished.value = true
    } finally {
        // Cleared even when the fade is cancelled.
        item.setDisappearanceInProgress(false)
    }
}
