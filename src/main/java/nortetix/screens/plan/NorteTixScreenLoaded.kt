/*
 * Draws the plan section as one column. At the top, a row holds two equal-width tappable halves
 * for the main goal and the target weight, split by a vertical divider. Below them come a
 * horizontal divider, a settings row and, last, a preview card that the caller supplies. Every tap
 * launches a suspend handler from the props in a scope tied to the composition. The
 * program-overview button also keeps its running job, so a tap cannot start a second handler while
 * one is still running.
 */
package nortetix.screens.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import divider.DividerLine
import com.jalvivo.workoutme.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.nortetix.calendar.MainGoalSection
import nortetix.screens.ProgramOverviewButton
import app.nortetix.calendar.ProgramWorkoutsProps
import app.nortetix.calendar.TargetWeightSection
import app.nortetix.calendar.UserGoalProps
import app.nortetix.calendar.WorkoutProgressSection as WorkoutsProgressSection
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun renderPlanSection(
    userGoal: UserGoalProps,
    programWorkoutsProps: ProgramWorkoutsProps,
    programOverviewButton: ProgramOverviewButton,
    isEnabled: Boolean,
    previewCardComposable: @Composable () -> Unit,
    modifier: Modifier,
    onProgressClick: (() -> Unit)?,
) {
    // The scope follows the composition, so handlers still running are cancelled when this section
    // leaves the screen.
    val scope = rememberCoroutineScope()
    Column(modifier = modifier) {
        // IntrinsicSize.Min sizes the row to the taller of its two boxes, so the vertical divider
        // spans the whole row height instead of collapsing or filling the screen.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)) {
            // Both halves use weight(1f), so each gets half the width. The clickable covers the
            // whole half, not just the title text.
            Box(modifier = Modifier
                .weight(1f)
                .clickable {
                    scope.launch { userGoal.onMainGoalClicked() }

                }) {
                MainGoalSection(
                    title = stringResource(userGoal.mainGoalTitleRes),
                    modifier = Modifier.padding(top = 14.dp, bottom = 16.dp),
                )
            }
            // The vertical padding shortens the divider so it lines up with the 14dp top padding
            // of the sections on either side.
            DividerLine(
                orientation = com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation.Vertical,
                modifier = Modifier
                    .padding(vertical = 14.dp),
                color = LocalColors.current.divider
            )

            Box(modifier = Modifier
                .weight(1f)
                .clickable {
                    scope.launch { userGoal.onTargetWeightClicked() }

                }) {
                TargetWeightSection(
                    userGoal = userGoal, modifier = Modifier.padding(start = 20.dp, top = 14.dp, bottom = 16.dp),
                )
            }
        }
        DividerLine(color = LocalColors.current.divider, orientation = DividerOrientation.Horizontal)

        // The settings row gets the raw nullable progress callback and falls back to a no-op on
        // its own.
        renderSettingsRow(programWorkoutsProps, isEnabled, programOverviewButton, onProgressClick)

        // The caller's preview card is drawn last, under the settings row.
        previewCardComposable()
    }
}

@Composable
private fun renderSettingsRow(
    programWorkoutsProps: ProgramWorkoutsProps,
    isEnabled: Boolean,
    programOverviewButton: ProgramOverviewButton,
    onProgressClick: (() -> Unit)?,
) {
    // This scope is separate from the section's own and is remembered by this composable's
    // position in the composition.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tapping anywhere in this box launches onWorkoutsClicked. The progress section also
        // receives onProgressClick, its own tap handler.
        Box(modifier = Modifier.clickable {
            scope.launch { programWorkoutsProps.onWorkoutsClicked() }
        }) {
            // Before the program starts, the total is shown as the completed count too. For
            // example, with 12 workouts and the program not started, 12 and 12 are passed; once it
            // has started with 3 done, 3 and 12 are passed.
            val completedCount = if (programWorkoutsProps.isProgramStarted.value) {
                programWorkoutsProps.completedWorkoutsCount.value
            } else {
                programWorkoutsProps.totalWorkoutsCount.value
            }
            val totalCount = programWorkoutsProps.totalWorkoutsCount.value
            WorkoutsProgressSection(
                completedCount,
                totalCount,
                isEnabled,
                Modifier.padding(top = 14.dp, end = 14.dp, bottom = 14.dp),
                LocalTypography.current.subtitle.copy(fontSize = 16.sp, lineHeight = 19.sp),
                LocalColors.current.textSecondary,
                LocalTypography.current.caption,
                LocalColors.current.textPrimary,
                onProgressClick ?: {},
            )
        }
        // The interaction source is remembered so the ripple's press state survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // Holds the running click job so repeated taps do not launch the action twice
        val clickJob = remember { mutableStateOf<Job?>(null) }
        // Clipping before clickable keeps the ripple inside the 12dp rounded corners. Padding
        // after clickable makes the padded area part of the tap target.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    role = Role.Button,
                    onClick = {
                        if (clickJob.value?.isActive != true) {
                            // A null job or a finished job both pass the isActive != true check.
                            // The first tap launches the handler, later taps while it is suspended
                            // are ignored, and the next tap after it completes launches again.
                            clickJob.value = scope.launch { programOverviewButton.onClick() }
                        }
                    },
                )
                .padding(start = 12.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.personal_program_settings_title),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body,
            )
            // Both branches take a 6dp slot, so the chevron stays in the same place whether or not
            // the dot is shown.
            if (programOverviewButton.hasRedDot) {
                // The layout slot is 6dp. The unbounded wrapContentSize lets the 10dp dot drawn by
                // renderRedDot spill past the slot, pinned to the top and shifted 4dp left toward
                // the title.
                renderRedDot(
                    modifier = Modifier
                        .size(6.dp)
                        .wrapContentSize(Alignment.TopStart, unbounded = true)
                        .align(Alignment.Top)
                        .offset(x = (-4).dp)
                )
            } else {
                Spacer(Modifier.size(6.dp))
            }
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = "Settings",
                tint = LocalColors.current.iconPrimary,
            )
        }
    }
}

/**
 * Draws a 10dp circle filled with the background colour and centres a 6dp red circle inside it,
 * leaving a 2dp ring on each side ((10 - 6) / 2). The caller's modifier comes first, so it
 * controls placement. The test tag lets UI tests find the dot.
 */
@Composable
private fun renderRedDot(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(10.dp)
            .background(LocalColors.current.backgroundPrimary)
            .testTag("RedDotTestTag"),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(6.dp)
                .background(LocalColors.current.red)
                .align(Alignment.Center)
        )
    }
}
