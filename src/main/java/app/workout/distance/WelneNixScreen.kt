/*
 * Renders the in-progress distance workout screen with Jetpack Compose. WelneNixScreen collects
 * the selector's state flow and draws only for InProgress states, handing them to WelneNixContent.
 * WelneNixContent owns whether the exit sheet is shown and pauses a playing workout when that
 * sheet opens. The remaining composables build the pieces: the play/pause row, the progress bar
 * wrapper, the time-left label and the metric tiles with their animated arrows. Suspend click
 * actions are launched on a coroutine scope that callers pass down, rather than run inside the
 * click callback.
 */
package app.workout.distance

import actions.ActionFlow
import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.obvibex.trainings.screens.workout.distance.MetricChangeAnimationDirection
import app.factories3.UiEffectIdentity
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import app.ui.window.KeepScreenOn
import app.workout.actions.WorkoutDialogAction
import chat.ui.panel.rememberDebouncedClick
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Picks the label, icon, test tag and action from the controls variant: Paused shows resume and
 * calls resumeClicked, Playing shows pause and calls pauseClicked. When a sound settings action is
 * given, the music icon button sits on the left and a 48 dp spacer is added on the right, opposite
 * it.
 */
@Composable
internal fun PlayPauseButton(
    controls: TreadmillControls,
    soundSettingsClicked: ActionFlow<suspend () -> Unit>?,
    scope: CoroutineScope,
    modifier: Modifier,
) {
    // The when covers both TreadmillControls variants and bundles them into one ButtonState, so
    // the button code below is written once for both.
    val pauseResumeButton = when (controls) {
        is TreadmillControls.Paused -> ButtonState(
            text = stringResource(id = R.string.distance_workout_resume),
            icon = painterResource(id = R.drawable.ic_play_fill),
            testTag = "play_btn_test_tag",
            onClick = controls.resumeClicked,
        )
        is TreadmillControls.Playing -> ButtonState(
            text = stringResource(id = R.string.distance_workout_pause),
            icon = painterResource(id = R.drawable.ic_pause_fill),
            testTag = "pause_btn_test_tag",
            onClick = controls.pauseClicked,
        )
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The with block brings text, icon, testTag and onClick from the chosen ButtonState into
        // scope for ButtonIcon.
        with(pauseResumeButton) {
            if (soundSettingsClicked != null) {
                // Clicks on this button go through rememberDebouncedClick with the passed scope
                // before the suspend sound settings action is invoked.
                IconButton(
                    modifier = Modifier.testTag("sound_settings_btn_test_tag"),
                    icon = painterResource(R.drawable.ic_music_fill),
                    contentDescription = stringResource(
                        R.string.workout_sound_settings_countent_description,
                    ),
                    onClick = rememberDebouncedClick(scope) { soundSettingsClicked.invoke() },
                )
            }
            // weight(1f) gives the button all width left in the row, and wrapContentWidth then
            // sizes it to its content inside that space. animateContentSize animates the width
            // change when the label switches between pause and resume.
            ButtonIcon(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth()
                    .animateContentSize()
                    .testTag(testTag),
                icon = icon,
                onClick = { scope.launch { onClick.invoke() } },
            )
            // Shown under the same condition as the icon button, so the spacer and the icon button
            // appear together or not at all.
            if (soundSettingsClicked != null) {
                Spacer(modifier = Modifier.width(48.dp))
            }
        }
    }
}

/**
 * Draws nothing for Empty. For InProgress it keeps the screen on, reports the view once and draws
 * the content with the state and the effect sink.
 */
@Composable
fun WelneNixScreen(
    viewModel: WelneNixStateSelector,
    uiEffect: UiEffectIdentity<out WorkoutDialogAction>,
) {
    when (val state = viewModel.stateFlow.collectAsState().value) {
        DistanceViewState.Empty -> {}
        is DistanceViewState.InProgress -> {
            KeepScreenOn()
            // With the key Unit, viewed runs once each time this branch enters composition. A
            // later InProgress state at the same call site does not rerun it; only a trip through
            // Empty and back does.
            LaunchedEffect(key1 = Unit) {
                state.viewed()
            }
            WelneNixContent(
                viewState = state,
                onEvent = uiEffect,
            )
        }
    }
}

@Composable
private fun WelneNixContent(
    viewState: DistanceViewState.InProgress,
    onEvent: UiEffectIdentity<*>,
) {
    // Coroutine scope used for every click and pause action on this screen, shared with the body
    // and the sheet content.
    val scope = rememberCoroutineScope()
    // The state holder itself is kept, not only the delegated var, because it is passed to the
    // sheet content so the sheet can change visibility itself.
    val exitSheetVisibility = remember { mutableStateOf(false) }
    var isDialogVisible by exitSheetVisibility
    // Hides the sheet whenever the onEvent instance changes; on first composition it just sets the
    // initial false again.
    LaunchedEffect(key1 = onEvent) {
        isDialogVisible = false
    }
    // When the sheet becomes visible, pauses the workout only if it is Playing; the as? cast
    // yields null for Paused, so nothing is invoked.
    ValueChangedEffect(isDialogVisible) {
        if (isDialogVisible) {
            scope.launch { (viewState.controls as? TreadmillControls.Playing)?.pauseClicked?.invoke() }
        }
    }
    // The system back gesture opens the exit sheet instead of leaving, the same as the toolbar
    // back button.
    BackHandler { isDialogVisible = true }
    ScreenComposable(
        toolbar = {
            ToolbarComposable(
                onBack = { isDialogVisible = true },
            )
        },
        body = WelneNixContent(viewState, scope),
    )
    // Back inside the sheet only closes it; the workout stays paused if the sheet's opening paused
    // it.
    ExitBottomSheet(
        isVisible = isDialogVisible,
        onBack = { isDialogVisible = false },
        content = ExitBottomSheet(viewState, scope, exitSheetVisibility),
    )
}

/**
 * Shows a green up or red down arrow that steps through three drawable frames for as long as it
 * stays in composition.
 */
@Composable
private fun MetricChangeArrow(
    direction: MetricChangeAnimationDirection,
    modifier: Modifier = Modifier,
) {
    var frame by remember {
        mutableIntStateOf(0)
    }
    // Cycles through the three arrow frames
    LaunchedEffect(Unit) {
        while (true) {
            delay(200)
            // The modulo keeps frame in 0..2: 0 → 1 → 2 → 0, so a full cycle takes 600 ms. The
            // loop is cancelled when the composable leaves composition.
            frame = (frame + 1) % 3
        }
    }
    val arrowColor = when (direction) {
        MetricChangeAnimationDirection.Up -> LocalColors.current.green
        MetricChangeAnimationDirection.Down -> LocalColors.current.red
    }
    // Frames 0 and 1 map to the first two drawables; else catches frame 2.
    val arrowResId = when (direction) {
        MetricChangeAnimationDirection.Up -> when (frame) {
            0 -> R.drawable.ic_arrow_up_animation_1
            1 -> R.drawable.ic_arrow_up_animation_2
            else -> R.drawable.ic_arrow_up_animation_3
        }
        MetricChangeAnimationDirection.Down -> when (frame) {
            0 -> R.drawable.ic_arrow_down_animation_1
            1 -> R.drawable.ic_arrow_down_animation_2
            else -> R.drawable.ic_arrow_down_animation_3
        }
    }
    // The target is the drawable and colour pair, so each 200 ms frame step cross-fades from the
    // old arrow to the new one.
    AnimatedContent(
        targetState = arrowResId to arrowColor,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { (icon, color) ->
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = color,
        )
    }
}

/**
 * Draws the workout progress bar filling the box with 35 dp side padding. The caller's content is
 * centred on top, because it is drawn after the bar.
 */
@Composable
internal fun ProgressSection(
    progress: WelneNixProgressProps,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        WorkoutProgressBar(
            progress.progress,
            progress.segments,
            Modifier
                .fillMaxSize()
                .padding(horizontal = 35.dp),
        )
        content()
    }
}

@Composable
internal fun TimeLeft(
    time: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Locale.ROOT makes the uppercase result independent of the device locale, so a lowercase
        // i is not turned into a dotted capital under Turkish rules.
        Text(
            text = stringResource(id = R.string.active_workout_distance_total_time_left).uppercase(Locale.ROOT),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.caption,
        )
        Text(
            text = time,
            modifier = Modifier.testTag("timer_txt_test_tag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title1,
        )
    }
}

/**
 * Chooses one of three layouts. With treadmill settings it shows a change hint and two clickable
 * animated tiles for speed and incline. Without them but with remaining distance it shows distance
 * and calories tiles. Otherwise it shows a single calories tile.
 */
@Composable
internal fun WelneNixInfo(
    info: WelneNixInfoProps,
    scope: CoroutineScope,
    modifier: Modifier,
) {
    val metrics = info.treadmillSettings
    val calories = info.calories
    val distance = info.remainingDistance
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (metrics != null) {
            // The target is true while speed or incline carries a change direction, so the hint
            // fades in when either metric changes and fades out when both clear.
            AnimatedContent(
                targetState = metrics.speed.metricChangeAnimationDirection != null || metrics.incline.metricChangeAnimationDirection != null,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { hasChanges ->
                MetricsChangedHint(isVisible = hasChanges)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            if (metrics != null) {
                AnimatedMetricOption(
                    value = metrics.speed.value,
                    unit = metrics.speed.unit,
                    direction = metrics.speed.metricChangeAnimationDirection,
                    modifier = Modifier
                        .weight(1f)
                        .clickableItem { scope.launch { metrics.speedClicked() } }
                        .testTag("distance_option_test_tag"),
                )
                AnimatedMetricOption(
                    value = metrics.incline.value,
                    unit = metrics.incline.unit,
                    direction = metrics.incline.metricChangeAnimationDirection,
                    modifier = Modifier
                        .weight(1f)
                        .clickableItem { scope.launch { metrics.inclineClicked() } }
                        .testTag("calories_option_test_tag"),
                )
            } else if (distance != null) {
                MetricOption(
                    value = distance.distance,
                    unit = distance.unitSystem,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("distance_option_test_tag"),
                )
                MetricOption(
                    value = calories,
                    unit = stringResource(id = R.string.distance_workout_kcal),
                    modifier = Modifier
                        .weight(1f)
                        .testTag("calories_option_test_tag"),
                )
            } else {
                // With no second tile, this tile takes half the row width; the row's centred
                // arrangement puts it in the middle.
                MetricOption(
                    value = calories,
                    unit = stringResource(id = R.string.distance_workout_kcal),
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .testTag("calories_option_test_tag"),
                )
            }
        }
    }
}

/**
 * The order of modifiers matters: the minimum height of 90 dp comes first, the clip before the
 * background so the fill has rounded corners, and the padding last so it insets the text inside
 * the fill.
 */
@Composable
private fun MetricOption(
    value: String,
    unit: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .heightIn(min = 90.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.backgroundSecondary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = value,
            modifier = Modifier.testTag("calories_value_test_tag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = unit,
            modifier = Modifier.testTag("unit_value_test_tag"),
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
    }
}

/**
 * Same tile frame as MetricOption, but the unit sits above the value, aligned to the start, with
 * an optional change arrow on the right.
 */
@Composable
private fun AnimatedMetricOption(
    value: String,
    unit: String,
    direction: MetricChangeAnimationDirection?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .heightIn(min = 90.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.backgroundSecondary)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted text column takes the width the arrow does not use and is pinned to the top
        // of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // With unbounded wrapContentWidth the unit label is measured at its full width even
            // when that is wider than the column, so a long unit overflows instead of wrapping.
            Text(
                text = unit,
                modifier = Modifier
                    .wrapContentWidth(Alignment.Start, unbounded = true)
                    .testTag("unit_value_test_tag"),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body,
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The value uses the headline style with the primary colour at its full size and is
            // limited to one line.
            val valueStyle = LocalTypography.current.headline
            // Shrinks the value text down to half of the style's size so it stays on one line
            BasicText(
                text = value,
                modifier = Modifier.testTag("calories_value_test_tag"),
                style = valueStyle.copy(
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.Start,
                ),
                maxLines = 1,
            )
        }
        // The arrow is added only while a change direction is set, so a tile without a change
        // shows only its text.
        if (direction != null) {
            MetricChangeArrow(direction = direction)
        }
    }
}
