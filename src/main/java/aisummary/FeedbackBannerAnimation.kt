/*
 * Plays the like reaction for the feedback banner. It reports the LIKE selection and starts the
 * dismiss action in the caller's scope. While a visibility flag is set, it runs a
 * press-and-release spring on scale and offset, then resets alpha and offset.
 */
package aisummary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class FeedbackBannerAnimation(
    private val onSelected: (AiFeedbackBannerSelection) -> Unit,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val onDismissAction: suspend () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetAnimatable2: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        onSelected(AiFeedbackBannerSelection.LIKE)
        // Launched in the given scope, so dismissal runs alongside the animation and is not
        // awaited here.
        scope.launch { onDismissAction() }
        visibleState.value = true
        try {
            // coroutineScope returns only when both parallel animations finish, so the release
            // starts after the press completes.
            coroutineScope {
                launch { scaleAnimatable.animateTo(0.75f, likeSpring) }
                launch { offsetAnimatable2.animateTo(20f, likeSpring) }
            }
            delay(25L)
            coroutineScope {
                launch { scaleAnimatable.animateTo(1f, dislikeSpring) }
                launch { offsetAnimatable2.animateTo(0f, dislikeSpring) }
            }
        } finally {
            // Clears the flag even when the animation is cancelled or fails.
            visibleState.value = false
        }
        // Reached only on normal completion; a cancellation propagates out of the finally block
        // and skips these snaps.
        alphaAnimatable.snapTo(1f)
        offsetAnimatable.snapTo(0f)
    }
}
