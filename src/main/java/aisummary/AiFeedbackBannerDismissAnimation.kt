/*
 * Reports a DISLIKE selection and then plays a two-phase scale and offset animation: the banner
 * shrinks to 0.75 and moves to -20, then returns to 1 and 0 after 25 ms. The visibility flag is
 * true only while the animation runs. Alpha and rotation snap back after onDismissed returns.
 */
package aisummary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AiFeedbackBannerDismissAnimation(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val onSelected: (AiFeedbackBannerSelection) -> Unit,
    private val onDismissed: suspend () -> Unit,
    private val isVisibleState: MutableState<Boolean>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val rotationAnimatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        onSelected(AiFeedbackBannerSelection.DISLIKE)
        isVisibleState.value = true
        try {
            // coroutineScope suspends until both launched animations finish, so the second phase
            // starts only after the first completes.
            coroutineScope {
                launch { scaleAnimatable.animateTo(0.75f, likeSpring) }
                launch { offsetAnimatable.animateTo(-20f, likeSpring) }
            }
            delay(25L)
            coroutineScope {
                launch { scaleAnimatable.animateTo(1f, dislikeSpring) }
                launch { offsetAnimatable.animateTo(0f, dislikeSpring) }
            }
        } finally {
            // Runs even on cancellation or failure, so the flag is cleared on every exit.
            isVisibleState.value = false
        }
        // If this throws or is cancelled, the snaps below do not run.
        onDismissed()
        // Reset the banner once it has been dismissed
        alphaAnimatable.snapTo(1f)
        rotationAnimatable.snapTo(0f)
    }
}
