package app.flip

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.abs

/**
 * Flip animation container that turns between a main side and a back side.
 *
 * Animation logic:
 * - The outgoing side rotates away during the first half of the flip.
 * - The incoming side rotates into view during the second half.
 * - Both sides shrink towards [startRotationY] at the midpoint and grow back.
 *
 * @param flipped When true, back side is visible.
 * @param mainSide Content shown on the main side (flipped = false).
 * @param backSide Content shown on the back side (flipped = true).
 * @param modifier Modifier applied to the container.
 * @param durationMillis Animation duration.
 * @param startRotationX Camera distance factor, multiplied by the density.
 * @param startRotationY Scale reached at the middle of the flip.
 */
@Composable
fun FlipCard(
    flipped: Boolean,
    mainSide: @Composable BoxScope.() -> Unit,
    backSide: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    durationMillis: Int = 600,
    startRotationX: Float = 40f,
    startRotationY: Float = 0.8f
) {
    val transition = updateTransition(
        targetState = flipped,
        label = "FlipTransition"
    )

    // Second half of the flip: waits until the other side has turned away
    val rotateInSpec = keyframes<Float> {
        // Integer division drops odd milliseconds: 601 gives 300 + 300.
        this.durationMillis = durationMillis / 2
        // The delay equals the rotation time, so both halves end together. With 600, the side
        // waits 300 ms, then turns for 300 ms.
        delayMillis = durationMillis / 2
    }

    // First half of the flip
    val rotateOutSpec = keyframes<Float> {
        this.durationMillis = durationMillis / 2
    }

    val frontRotation = transition.animateFloat(
        transitionSpec = {
            when {
                // Flipping to the back, the front turns away first. Flipping back, it waits for
                // the back side to turn away.
                false isTransitioningTo true -> rotateOutSpec
                true isTransitioningTo false -> rotateInSpec
                else -> spring()
            }
        }
    ) { isFlipped ->
        if (isFlipped) -90f else 0f
    }

    val backRotation = transition.animateFloat(
        transitionSpec = {
            when {
                false isTransitioningTo true -> rotateInSpec
                true isTransitioningTo false -> rotateOutSpec
                else -> spring()
            }
        }
    ) { isFlipped ->
        if (isFlipped) 0f else -90f
    }

    val scale = transition.animateFloat(
        transitionSpec = {
            keyframes {
                this.durationMillis = durationMillis
                // With the defaults, scale reaches 0.8 at 300 ms, the point where the sides swap.
                startRotationY at durationMillis / 2
            }
        }
    ) { 1f }

    // The front counts as visible only while its angle is strictly below 90. At exactly -90 it is
    // edge-on, and the back side takes over.
    val frontVisible = abs(frontRotation.value) < 90f

    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .graphicsLayer {
                    rotationY = frontRotation.value
                    // The factor is scaled by density, so 40 at density 2 gives 80.
                    cameraDistance = startRotationX * density
                    scaleX = scale.value
                    scaleY = scale.value
                }
                .alpha(if (frontVisible) 1f else 0f)
        ) {
            // The main side stays composed while hidden, keeping its state.
            mainSide()
        }

        // The back side is composed only while the front is hidden, so the two sides are never
        // shown together.
        if (!frontVisible) {
            // Swallows clicks so they don't reach the hidden main side
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
            )

            // Declared after the click blocker so it draws above it and receives its own clicks.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        rotationY = backRotation.value
                        cameraDistance = startRotationX * density
                        scaleX = scale.value
                        scaleY = scale.value
                    }
            ) {
                backSide()
            }
        }
    }
}
