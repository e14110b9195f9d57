/*
 * Lets the user pick a nightly sleep goal as hours and minutes on two scrolling pickers, then save
 * it. SleepGoalScreen runs the screen-viewed action once, routes back and save clicks to the view
 * state's actions in a coroutine scope, and passes the stored goal to SleepGoalContent. The
 * content seeds both pickers from that goal. It then reads their current text back as integers to
 * choose a sleep tip, to enable the save button and to build the saved duration.
 */
package app.sleep.goal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.platform.testTag
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepTips
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.fillMaxWidth
import app.theme.colorsLocal as LocalColors
import app.ui.buttons.ButtonIcon
import app.ui.components.TextItemState
import app.ui.components.ValuePicker
import app.ui.components.rememberValuePickerState
import app.ui.toolbar.Toolbar
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

// Allowed sleep goal, in minutes
private val validSleepMinutes = 60..1380

@Composable
internal fun SleepGoalContent(
    duration: Duration,
    locale: Locale,
    onTimeSet: (kotlin.time.Duration) -> Unit,
    modifier: Modifier
) {
    // Only the hours part of the goal seeds the hour picker, so a goal of 8h30 seeds 8 here and 30
    // in the minute picker.
    val goalHours = duration.toHoursPart().formatDefaultToString(locale)
    // Hours run 1 to 23 and minutes 0 to 59, so the pickers can reach 60 to 1439 minutes, a wider
    // span than the 60 to 1380 that the save button accepts.
    val hourRange = 1..23
    // The option lists are rebuilt only when the locale changes.
    val hourValues = remember(locale) { hourRange.map { it.formatDefaultToString(locale) } }
    val hourPickerState = rememberValuePickerState(hourValues, goalHours)

    val goalMinutes = duration.toMinutesPart().formatDefaultToString(locale)
    val minuteRange = 0..59
    val minuteValues = remember(locale) { minuteRange.map { it.formatDefaultToString(locale) } }
    val minutePickerState = rememberValuePickerState(minuteValues, goalMinutes)

    // A tip is shown for less than 7 or more than 9 hours of sleep
    val sleepTip = remember(hourPickerState.getTextState, minutePickerState.getTextState) {
        // Picker text that does not parse counts as zero. Example: 6 and 59 give 419 minutes,
        // below 420, so NOT_ENOUGH; 9 and 0 give exactly 540, so no tip; 9 and 1 give 541, so
        // TOO_MUCH.
        val totalMinutes = (hourPickerState.getTextState.toIntOrNull() ?: 0) * 60 + (minutePickerState.getTextState.toIntOrNull() ?: 0)
        when {
            totalMinutes < 7 * 60 -> SleepTips.NOT_ENOUGH
            totalMinutes > 9 * 60 -> SleepTips.TOO_MUCH
            else -> null
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The free height is split with one part above the pickers and two parts below, and the
        // tip sits at the bottom of the lower part.
        Spacer(Modifier.weight(1f))
        TimePicker(
            modifier = Modifier
                .wrapContentWidth()
                .height(180.dp),
            hourPickerState = hourPickerState,
            minutePickerState = minutePickerState
        )
        Box(Modifier.weight(2f)) {
            androidx.compose.animation.AnimatedVisibility(
                visible = sleepTip != null,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The null check is needed because AnimatedVisibility keeps composing its content
                // while the fade-out runs, after sleepTip has already turned null.
                if (sleepTip != null) SleepTipsContent(
                    sleepTips = sleepTip,
                    locale = locale,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        val buttonText = stringResource(R.string.sleep_stats_dashboard_set_your_sleep_goal_button)
        // The button is enabled only when both texts parse and their total lies in
        // validSleepMinutes. For example, 23 hours 0 minutes is 1380 and enabled, while 23 hours 1
        // minute is 1381 and disabled.
        val isEnabled = remember(hourPickerState.getTextState, minutePickerState.getTextState) {
            val hours = hourPickerState.getTextState.toIntOrNull()
            val minutes = minutePickerState.getTextState.toIntOrNull()
            hours != null && minutes != null && (hours.hours + minutes.minutes).inWholeMinutes in validSleepMinutes
        }
        ButtonIcon(
            text = buttonText,
            enabled = isEnabled,
            onClick = {
                val hours = hourPickerState.getTextState.toIntOrNull()
                val minutes = minutePickerState.getTextState.toIntOrNull()
                onTimeSet((((hours ?: 0) * 60) + (minutes ?: 0)).toLong().minutes)
            }
        )
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
private fun TimePicker(
    modifier: Modifier,
    hourPickerState: TextItemState,
    minutePickerState: TextItemState
) {
    Row(
        modifier = modifier
    ) {
        Box {
            val textWidth = remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            // Each time the layout is positioned, the picker's measured width is converted to dp
            // and written to textWidth.
            ValuePicker(
                hourPickerState,
                Modifier
                    .width(97.dp)
                    .testTag("hourValuePicker")
                    .onGloballyPositioned { textWidth.value = with(density) { it.size.width.toDp() } },
                content = BandUpdateState.HOURS
            )
        }

        Spacer(Modifier.width(20.dp))
        Box {
            val textWidth = remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            ValuePicker(
                minutePickerState,
                Modifier
                    .width(97.dp)
                    .testTag("minuteValuePicker")
                    .onGloballyPositioned { textWidth.value = with(density) { it.size.width.toDp() } },
                content = BandUpdateState.MINUTES
            )
        }
    }
}

@Composable
internal fun SleepGoalScreen(
    viewState: SleepGoalViewState
) {
    val scope = rememberCoroutineScope()
    // Because it is keyed on Unit, the screen-viewed action runs once when the screen enters
    // composition and not on each recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }
    // Back and save actions run in the composition's coroutine scope, which is cancelled when the
    // screen leaves composition.
    Scaffold(
        topBar = { Toolbar(onBackClick = { scope.launch { viewState.backClicked.action() } }) },
        containerColor = LocalColors.current.valueN0,
    ) { paddingValues ->
        SleepGoalContent(
            duration = viewState.sleepGoalDuration,
            locale = viewState.locale,
            onTimeSet = {
                scope.launch { viewState.saveGoalClicked.action(it.inWholeMinutes.toInt().toLong()) }
            },
            modifier = Modifier.padding(paddingValues)
        )
    }
}
