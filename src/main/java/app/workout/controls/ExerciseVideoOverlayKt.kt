/*
 * Draws the layer over an exercise video: a background tint chosen by overlay kind and the visible
 * flag, plus content for some kinds. ExerciseVideoOverlay passes the incoming overlay through
 * rememberOverlayState, maps it to a target color, animates that color, and cross-fades content
 * keyed by the overlay's class. Error shows a centered warning with a close button that forwards
 * to the optional onClick. Go plays a short label animation, and the other kinds draw only the
 * background.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.delay
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.screens.workout.VideoOverlayState as ExerciseVideoOverlay

/**
 * Circular button whose clip and border share one CircleShape, so the background and ripple stay
 * inside the same round outline; the caller supplies size and placement through modifier.
 */
@Composable
fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val shape = CircleShape
    Box(
        modifier = modifier
            .clip(shape)
            .background(LocalColors.current.backgroundPrimary)
            .border(1.dp, LocalColors.current.borderPrimary, shape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close",
            tint = LocalColors.current.iconPrimary,
        )
    }
}

/**
 * The BoxScope receiver is what allows align here: the close button is pinned top-end below the
 * status bar at 44 dp, and the message column is centered.
 */
@Composable
private fun BoxScope.ErrorOverlay(
    overlay: ExerciseVideoOverlay.Error,
    onClose: () -> Unit,
) {
    CloseButton(
        modifier = Modifier
            .statusBarsPadding()
            .padding(16.dp)
            .align(Alignment.TopEnd)
            .size(44.dp),
        onClick = onClose,
    )
    Column(
        modifier = Modifier.align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_warning_fill),
            contentDescription = null,
            tint = LocalColors.current.iconPrimary,
        )
        // errorType is passed as the format argument of the string resource, and the test tag lets
        // UI tests find the message.
        Text(
            text = stringResource(R.string.active_workout_fitness_exercise_player_error, overlay.errorType),
            modifier = Modifier.testTag("fitness_workout_overlay_error_test_tag"),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.body.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * Only the Error content uses onClick, through its close button, so the other kinds ignore it.
 */
@Composable
fun ExerciseVideoOverlay(
    exerciseVideoOverlay: ExerciseVideoOverlay,
    visible: Boolean,
    modifier: Modifier,
    onClick: (() -> Unit)?,
) {
    val overlayState = rememberOverlayState(exerciseVideoOverlay)
    // None is transparent, while Buffering, RepetitionExerciseTip and Error are opaque. GetReady
    // and Go use a 25% tint while visible is true and split when it is false: GetReady turns
    // opaque and Go turns transparent. For example, Go with visible false lets the video show
    // through fully.
    val targetColor = when (overlayState.value) {
        is ExerciseVideoOverlay.None -> Color.Transparent
        is ExerciseVideoOverlay.GetReady ->
            if (visible) {
                LocalColors.current.backgroundPrimary.copy(alpha = 0.25f)
            } else {
                LocalColors.current.backgroundPrimary
            }
        is ExerciseVideoOverlay.Buffering,
        is ExerciseVideoOverlay.RepetitionExerciseTip,
        is ExerciseVideoOverlay.Error -> LocalColors.current.backgroundPrimary
        ExerciseVideoOverlay.Go ->
            if (visible) {
                LocalColors.current.backgroundPrimary.copy(alpha = 0.25f)
            } else {
                Color.Transparent
            }
    }
    // Each new target waits 100 ms, then blends over 220 ms, so the color settles about 320 ms
    // after the overlay or visible flag changes.
    val backgroundColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(durationMillis = 220, delayMillis = 100),
        label = "overlayBackgroundColor",
    )
    // Keying content by class means that one Error replacing another Error with a different
    // errorType updates in place without a fade. Only a change of kind triggers the cross-fade.
    AnimatedContent(
        targetState = overlayState.value,
        modifier = modifier.background(backgroundColor),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "OverlayContent",
        contentKey = { it::class },
    ) { overlay ->
        Box(modifier = Modifier.fillMaxSize()) {
            when (overlay) {
                is ExerciseVideoOverlay.Error -> ErrorOverlay(overlay) { onClick?.invoke() }
                ExerciseVideoOverlay.Go -> GoOverlay()
                else -> Unit
            }
        }
    }
}

// Shows the GO label for 900 ms, then fades it out while enlarging it and removes it.
@Composable
internal fun GoOverlay() {
    // isVisible starts false, so nothing is drawn until the effect below runs. isExpanded starts
    // true, so the transition begins at alpha 1 and 120 sp.
    var isVisible by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(true) }
    // The effect is keyed on Unit, so it runs once each time this composable enters composition
    // and restarts the 900 ms hold from zero.
    LaunchedEffect(Unit) {
        isVisible = true
        isExpanded = true
        delay(900L)
        isExpanded = false
    }
    if (isVisible) {
        // Both values below read the same transition, so fading out and growing run in step when
        // isExpanded turns false.
        val transition = updateTransition(isExpanded)
        val alpha by transition.animateFloat(
            transitionSpec = {
                if (targetState) {
                    spring(dampingRatio = 0.8f, stiffness = 400f)
                } else {
                    tween(durationMillis = 300, easing = FastOutSlowInEasing)
                }
            },
        ) { expanded -> if (expanded) 1f else 0f }
        // Over the 300 ms tween, the size grows from 120 sp to 198 sp while alpha drops from 1 to
        // 0.
        val fontSize by transition.animateFloat(
            transitionSpec = {
                if (targetState) {
                    spring(dampingRatio = 0.8f, stiffness = 400f)
                } else {
                    tween(durationMillis = 300, easing = FastOutSlowInEasing)
                }
            },
        ) { expanded -> if (expanded) 120f else 198f }
        // The delay matches the 300 ms fade tween, so the Text leaves composition only once it is
        // fully transparent. Because the effect is keyed on isExpanded, it restarts whenever the
        // flag flips.
        LaunchedEffect(isExpanded) {
            if (!isExpanded) {
                delay(300L)
                isVisible = false
            }
        }
        val modifier = Modifier.fillMaxSize()
        val text = stringResource(R.string.active_workout_fitness_go).uppercase()
        Text(
            text = text,
            modifier = modifier,
            color = LocalColors.current.textPrimary.copy(alpha = alpha),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline.copy(fontSize = fontSize.sp),
        )
    }
}

// Holds the overlay that is currently shown, starting from None.
@Composable
fun rememberOverlayState(exerciseVideoOverlay: ExerciseVideoOverlay): State<ExerciseVideoOverlay> {
    val lastUpdateTime = remember { mutableLongStateOf(0L) }
    // The effect is keyed on the incoming overlay, so each new value restarts the producer, which
    // publishes it. Until the first run, readers see None, which maps to a transparent background.
    return produceState<ExerciseVideoOverlay>(ExerciseVideoOverlay.None, exerciseVideoOverlay) {
        value = exerciseVideoOverlay
        lastUpdateTime.longValue = System.currentTimeMillis()
    }
}
