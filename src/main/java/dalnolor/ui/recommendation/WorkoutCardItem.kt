/*
 * Renders the workout recommendation. WorkoutCardItem hands title, icon, phase, status and the
 * expanded flag to RecommendationCard, with a content lambda holding a FlowRow of tags followed by
 * ImageCard. ImageCard overlays the workout name, duration and a choose button on the lower part
 * of the workout image. Pressing the button launches handleWorkoutImageClick, which runs the
 * action stored in the state.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import buttons.PrimaryButton
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.localizedStringResource
import app.autosize.AutoSizeText
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Takes a default scope remembered in its own composition, so callers need not pass one; that
 * scope is cancelled when this composable leaves.
 */
@Composable
fun ImageCard(
    state: DalnoLorDialogState.Workout,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    // BottomCenter places the column against the image's lower edge, and the Box takes the image's
    // full width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        val workout = state.content
        // Keeps the texts and the button above the image.
        Column(
            modifier = Modifier.zIndex(2f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The name is capped at 14sp and two lines.
            AutoSizeText(
                text = workout.name,
                style = LocalAppTypography.current.headline,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .testTag("recommendedWorkoutTitle"),
                maxSize = 14.sp,
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
            Spacer(Modifier.height(2.dp))
            // Joins the localized duration label and workout.duration with a bullet, kept to one
            // line and ellipsized when too long.
            Text(
                text = "${localizedStringResource(R.string.period_tracker_workout_duration)} \u2022 ${workout.duration}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .testTag("recommendedWorkoutDetails"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body,
            )
            Spacer(Modifier.height(12.dp))
            PrimaryButton(
                text = localizedStringResource(R.string.period_tracker_workout_choose),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("chooseWorkoutButton"),
                onClick = {
                    coroutineScope.launch {
                        handleWorkoutImageClick(state)
                    }
                },
            )
            Spacer(Modifier.height(16.dp))
        }
        // Declared after the column but drawn beneath it, because the column's zIndex of 2 is
        // above the image's default of 0.
        Image(
            painter = painterResource(workout.imageRes),
            contentDescription = "Workout image",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Passes its arguments to RecommendationCard by position; a null onToggle becomes a no-op lambda,
 * and fillMaxWidth is always added to the given modifier.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WorkoutCardItem(
    state: DalnoLorDialogState.Workout,
    phase: MenstrualCyclePhase,
    modifier: Modifier,
    expanded: Boolean,
    onToggle: ((Any) -> Unit)?,
    onTagClick: ((Any) -> Unit)?,
) {
    RecommendationCard(
        state.title,
        R.drawable.ic_tracker_workout,
        phase,
        state.status,
        modifier.fillMaxWidth(),
        expanded,
        {
            // FlowRow wraps tags onto new lines when they overflow the width, and ImageCard
            // follows below it.
            FlowRow {
                TagsFlowRowContent(state, onTagClick)
            }
            // Called without a scope, so ImageCard remembers its own.
            ImageCard(state = state)
        },
        onToggle ?: {},
    )
}
