/*
 * Shows a feedback panel with a title and two round buttons, one positive and one negative, and
 * reports the user's pick to the caller. feedbackDialog holds the selection in state. Each
 * feedbackButton flips its own dismissed flag on click, which animates its colours and icon tilt,
 * and then calls back so the dialog records the choice. The choice hides the other button and,
 * after a pause, is passed once to the dialog's callback. All state lives in remember slots, so it
 * survives recomposition but resets if the panel leaves composition.
 */
package app.trainings.completed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback
import com.jalvivo.workoutme.R
import kotlinx.coroutines.delay
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * Round 80 dp radio-role button for one WorkoutFeedback value. function runs on every click,
 * including repeat clicks after dismissed is already true.
 */
@Composable
fun feedbackButton(
    feedback: WorkoutFeedback,
    function: () -> Unit
) {
    // Local to this button and never reset, so once clicked the button keeps its selected colours
    // for as long as it stays composed.
    var dismissed by remember { mutableStateOf(false) }
    // Drives the icon's rotationZ in degrees: 0.1 before a click, animating to 0 over 300 ms once
    // dismissed turns true.
    val scale by animateFloatAsState(
        targetValue = if (dismissed) 0f else 0.1f,
        animationSpec = keyframes { durationMillis = 300 },
        label = "selectRotation",
    )
    val iconColor = animateColorAsState(
        targetValue = when {
            // The when is used as a value, so it must cover every WorkoutFeedback case; adding a
            // case means updating each when in this file.
            dismissed -> when (feedback) {
                WorkoutFeedback.Positive -> colorsLocal.current.positiveIconColor
                WorkoutFeedback.Negative -> colorsLocal.current.negativeIconColor
            }
            else -> colorsLocal.current.neutralIconColor
        },
        label = "iconColor",
    ).value
    // Same rule as iconColor but for the circle's fill.
    val backgroundColor = animateColorAsState(
        targetValue = when {
            dismissed -> when (feedback) {
                WorkoutFeedback.Positive -> colorsLocal.current.positiveBackgroundColor
                WorkoutFeedback.Negative -> colorsLocal.current.negativeBackgroundColor
            }
            else -> colorsLocal.current.neutralBackgroundColor
        },
        label = "iconColor",
    ).value
    // UI tests find each button by these fixed strings, so renaming them breaks any test that
    // looks them up.
    val testTag = when (feedback) {
        WorkoutFeedback.Positive -> "workout_feedback_positive_button_test_tag"
        WorkoutFeedback.Negative -> "workout_feedback_negative_button_test_tag"
    }

    // clip comes before background and clickable, so the fill and the press indication are drawn
    // inside the circle.
    Box(
        modifier = Modifier
            .size(80.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(
                role = Role.RadioButton,
                onClick = {
                    dismissed = true
                    function()
                },
            )
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        // Pivot point of the icon's rotation
        val anchor = when (feedback) {
            // Values are fractions of the icon's width and height. Positive pivots left of centre
            // and slightly low, and negative mirrors it to the right and slightly high.
            WorkoutFeedback.Positive -> TransformOrigin(0.2f, 0.6f)
            WorkoutFeedback.Negative -> TransformOrigin(0.8f, 0.4f)
        }
        // Sign applied to rotationZ so the two icons tilt in opposite directions.
        val direction = when (feedback) {
            WorkoutFeedback.Positive -> 1
            WorkoutFeedback.Negative -> -1
        }
        val painter = when (feedback) {
            WorkoutFeedback.Positive -> painterResource(R.drawable.ic_vote_up)
            WorkoutFeedback.Negative -> painterResource(R.drawable.ic_vote_down)
        }
        // Plain strings, not resources, used as the icon's accessibility description.
        val descriptionId = when (feedback) {
            WorkoutFeedback.Positive -> "Positive"
            WorkoutFeedback.Negative -> "Negative"
        }
        Icon(
            painter = painter,
            contentDescription = descriptionId,
            modifier = Modifier
                .graphicsLayer {
                    // For example, the negative icon sits at 0.1 × -1 = -0.1 degrees about the
                    // point (0.8, 0.4) until it is clicked.
                    rotationZ = scale * direction
                    transformOrigin = anchor
                },
            tint = iconColor,
        )
    }

}

/**
 * Full-width panel. function receives the chosen WorkoutFeedback at most once while this dialog
 * stays composed, 1200 ms after the last choice.
 */
@Composable
fun feedbackDialog(
    function: (WorkoutFeedback) -> Unit
) {
    // background comes before navigationBarsPadding, so the dialog colour also fills the
    // navigation bar inset, and only the content is pushed in by the inset plus the fixed padding.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorsLocal.current.dialogBackgroundColor)
            .navigationBarsPadding()
            .padding(
                start = 60.dp,
                top = 40.dp,
                end = 60.dp,
                bottom = 60.dp,
            ),
    ) {
        Text(
            text = stringResource(R.string.active_workout_completed_feedback),
            modifier = Modifier.testTag("workout_feedback_title_test_tag"),
            color = colorsLocal.current.titleTextColor,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.titleSmall,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // null means nothing has been chosen yet, and both buttons stay visible while it is null.
        var feedback by remember { mutableStateOf<WorkoutFeedback?>(null) }
        // Once this is true, later changes to feedback still restart the effect but never call
        // function again.
        var dismissTriggered by remember { mutableStateOf(false) }

        // Reports the chosen feedback once, after a short pause
        LaunchedEffect(feedback) {
            val selected = feedback ?: return@LaunchedEffect
            // Each new feedback value cancels a pending delay. If Negative is picked while
            // Positive's 1200 ms is still running, only Negative is reported, 1200 ms after that
            // second click.
            delay(1200L)
            if (!dismissTriggered) {
                dismissTriggered = true
                function(selected)
            }
        }

        // animateContentSize animates the row's width as a button shrinks away, and
        // Arrangement.Center keeps the remaining button centred.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // This button is hidden once Negative is chosen. It shrinks toward its end edge, which
            // is the row's centre.
            AnimatedVisibility(
                visible = feedback != WorkoutFeedback.Negative,
                enter = EnterTransition.None,
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End),
            ) {
                // A repeat click sets the same value, which leaves the effect's key unchanged, so
                // the pending report is not restarted.
                feedbackButton(WorkoutFeedback.Positive) {
                    feedback = WorkoutFeedback.Positive
                }
            }
            AnimatedVisibility(
                visible = feedback == null,
                enter = EnterTransition.None,
                exit = shrinkHorizontally(),
            ) {
            }
            // This button is hidden once Positive is chosen. It shrinks toward its start edge,
            // which is the row's centre.
            AnimatedVisibility(
                visible = feedback != WorkoutFeedback.Positive,
                enter = EnterTransition.None,
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start),
            ) {
                // Its click also hides the positive button through the first AnimatedVisibility.
                feedbackButton(WorkoutFeedback.Negative) {
                    feedback = WorkoutFeedback.Negative
                }
            }
        }
    }
}
