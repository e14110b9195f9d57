/*
 * Shows a feedback row with a title and two round thumb buttons, dislike first and like second,
 * and plays a short pop animation on the button that was tapped. The caller owns the selection:
 * the banner only works out the toggled value and reports it through callbacks, while local state
 * holds just the animation values, highlight flags and the running job. Each tap cancels the
 * previous job, snaps both buttons back to neutral, then for a non-null choice shrinks the tapped
 * button and springs it back. Like is reported at the moment of the tap. Dislike is reported only
 * when its coroutine finishes, so a cancelled dislike animation never calls its callback.
 */
package aisummary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection
import com.jalvivo.workoutme.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resources.localizedStringResource
import app.theme.LocaleTheme

/**
 * Diameter of each circular button; the icon inside is a fixed 16dp.
 */
val ButtonSize = 40.dp

/**
 * Low damping lets the rebound from 0.8 overshoot slightly past 1 before it settles.
 */
val BouncySpring: SpringSpec<Float> = spring(
    dampingRatio = Spring.DampingRatioLowBouncy,
    stiffness = Spring.StiffnessMedium
)

/**
 * Damping ratio 1 settles without overshoot, and high stiffness makes it settle quickly.
 */
val StiffSpring: SpringSpec<Float> = spring(
    dampingRatio = Spring.DampingRatioNoBouncy,
    stiffness = Spring.StiffnessHigh
)

@Composable
fun AiFeedbackBanner(
    selection: AiFeedbackBannerSelection?,
    onSelectionChange: (AiFeedbackBannerSelection?) -> Unit,
    onLikeAction: (AiFeedbackBannerSelection?) -> Unit,
    onDislikeAfterAnimation: (AiFeedbackBannerSelection?) -> Unit,
    modifier: Modifier
) {
    // Starts at the resting values that snapAllToNeutral restores: scale 1 and rotation 0 degrees.
    val likeScale = remember { Animatable(1f) }
    val likeRotation = remember { Animatable(0f) }
    // True only while the like button's bounce is running, which gives it the highlight colour.
    var isLikeHighlighted by remember { mutableStateOf(false) }
    val dislikeScale = remember { Animatable(1f) }
    val dislikeRotation = remember { Animatable(0f) }
    var isDislikeHighlighted by remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    // Kept across recompositions so that a later tap can cancel this job, which means only one
    // animation drives these Animatables at a time.
    var animationJob by remember { mutableStateOf<Job?>(null) }
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    // Instantly returns both buttons to their resting scale, rotation and colour
    suspend fun snapAllToNeutral() {
        isLikeHighlighted = false
        isDislikeHighlighted = false
        likeScale.snapTo(1f)
        likeRotation.snapTo(0f)
        dislikeScale.snapTo(1f)
        dislikeRotation.snapTo(0f)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surfaceSecondary, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = localizedStringResource(R.string.calorie_tracker_ai_feedback_banner_title),
            modifier = Modifier.weight(weight = 1f),
            color = colors.textPrimary,
            style = typography.headlineSmall
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Positional arguments are scale, rotation, selected, highlighted and isDislike, which
            // is true here so the icon is flipped.
            FeedbackButton(
                dislikeScale.value,
                dislikeRotation.value,
                selection == AiFeedbackBannerSelection.DISLIKE,
                isDislikeHighlighted,
                true,
                {
                    // Tapping the active button clears the selection
                    val newSelection =
                        if (selection == AiFeedbackBannerSelection.DISLIKE) null else AiFeedbackBannerSelection.DISLIKE
                    // Reported before the animation starts, so the caller can update selection at
                    // once and the button's selected colour follows on recomposition.
                    onSelectionChange(newSelection)
                    // For example, tap dislike and then quickly tap like: the dislike job is
                    // cancelled mid-bounce, its onDislikeAfterAnimation never runs, and the like
                    // job resets both buttons.
                    animationJob?.cancel()
                    animationJob = scope.launch {
                        // Also clears a highlight flag left true by a job that was cancelled
                        // before it could reset it.
                        snapAllToNeutral()
                        if (newSelection != null) {
                            isDislikeHighlighted = true
                            // Scale jumps to 0.8 and animateTo springs it back to 1; this suspends
                            // until the spring settles.
                            dislikeScale.snapTo(0.8f)
                            dislikeScale.animateTo(1f, BouncySpring)
                            isDislikeHighlighted = false
                        }
                        // Also runs after a deselect (null), in that case straight after the snap
                        // with no bounce.
                        onDislikeAfterAnimation(newSelection)
                    }
                })

            FeedbackButton(
                likeScale.value,
                likeRotation.value,
                selection == AiFeedbackBannerSelection.LIKE,
                isLikeHighlighted,
                false,
                {
                    // Tapping the active button clears the selection
                    val newSelection =
                        if (selection == AiFeedbackBannerSelection.LIKE) null else AiFeedbackBannerSelection.LIKE
                    onSelectionChange(newSelection)
                    // Unlike dislike, this fires straight away, so it still happens if the
                    // animation is cancelled later.
                    onLikeAction(newSelection)
                    animationJob?.cancel()
                    animationJob = scope.launch {
                        snapAllToNeutral()
                        if (newSelection != null) {
                            isLikeHighlighted = true
                            likeScale.snapTo(0.8f)
                            likeScale.animateTo(1f, BouncySpring)
                            isLikeHighlighted = false
                        }
                    }
                })
        }
    }
}

/**
 * The form AiSummaryFeedbackItem calls (its selection handler is a Java tap handler): the button
 * click is the like handed on at the tap, the skip the dislike handed on after its animation.
 */
@Composable
fun AiFeedbackBanner(
    selection: AiFeedbackBannerSelection?,
    onSelectionChanged: (AiFeedbackBannerSelection?) -> Any?,
    modifier: Modifier,
    onButtonClick: (AiFeedbackBannerSelection?) -> Unit,
    onSkip: (AiFeedbackBannerSelection?) -> Unit,
) = AiFeedbackBanner(selection, { onSelectionChanged(it) }, onButtonClick, onSkip, modifier)

/**
 * Holds no animation state: it draws the scale, rotation and flags it is given on each
 * recomposition.
 */
@Composable
fun FeedbackButton(
    scale: Float,
    rotation: Float,
    isSelected: Boolean,
    isHighlighted: Boolean,
    isDislike: Boolean,
    onClick: () -> Unit,
    ) {
    val colors = LocaleTheme.colorsLocal.current

    // Highlight takes priority over selection, so during a bounce the tapped button shows
    // accentHighlight and then settles to accentSelected once the flag clears.
    val containerColor = when {
        isHighlighted -> colors.accentHighlight
        isSelected -> colors.accentSelected
        else -> colors.surfaceSecondary
    }
    // Only unselected buttons get an outline
    val borderModifier = if (isSelected) {
        Modifier
    } else {
        Modifier.border(BorderStroke(1.dp, colors.borderPrimary), CircleShape)
    }
    Box(
        modifier = Modifier
            .size(ButtonSize)
            .graphicsLayer {
                // Scaling in the graphics layer changes only drawing, so the button keeps its 40dp
                // layout size and its neighbours don't shift while it bounces.
                scaleX = scale
                scaleY = scale
                rotationZ = rotation
            }
            .then(borderModifier)
            .background(containerColor, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .testTag("feedbackButtonTestTag")
            .semantics { selected = isSelected },
        contentAlignment = Alignment.Center
    ) {
        // The dislike button reuses the thumbs-up icon turned upside down
        Icon(
            painter = painterResource(R.drawable.ic_thumbs_up_duotone),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .then(if (isDislike) Modifier.graphicsLayer { rotationZ = 180f } else Modifier),
            tint = colors.iconPrimary
        )
    }
}
