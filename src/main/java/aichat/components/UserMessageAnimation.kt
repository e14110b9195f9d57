/*
 * Slides a user message in from an offset of 50 and fades it in over 610 ms, but only the first
 * time its ID is seen while animation is on. Seen IDs join the shared set, and every other call
 * snaps straight to the final state.
 */
package aichat.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.UserMessageAnimation(
    shouldAnimate: Boolean,
    seenMessages: MutableSet<String>,
    messageId: String,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
) {
    if (shouldAnimate && messageId !in seenMessages) {
        seenMessages.add(messageId)

        offsetAnimatable.snapTo(50f)
        alphaAnimatable.snapTo(0f)

        val animationSpec = tween<Float>(
            durationMillis = 610
        )

        // The offset runs in a child coroutine so both animations play together, while this call
        // suspends until the fade ends.
        launch { offsetAnimatable.animateTo(0f, animationSpec) }
        alphaAnimatable.animateTo(1f, animationSpec)
    } else {
        offsetAnimatable.snapTo(0f)
        alphaAnimatable.snapTo(1f)
    }
}
