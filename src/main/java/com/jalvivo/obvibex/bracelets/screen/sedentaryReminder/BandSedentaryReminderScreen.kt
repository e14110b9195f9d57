/*
 * A Compose screen for a band's sedentary reminder, with an on/off switch, an interval picker and
 * start and end time pickers. The screen copies the view state into local mutable state when it is
 * first composed, and edits change only that local state. A debounced LaunchedEffect sends edits
 * back through dataUpdated, and the switch also reports each toggle at once through
 * onSwitcherChanged. SedentaryReminderTimerSection tracks which row is expanded, and
 * TimeSelectorRow reveals a picker under the selected row. Both the system back gesture and the
 * toolbar arrow call backHandler, which compares the view state's current values with a snapshot
 * taken at first composition.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.compose9.PickerRow as ValuePickerRow
import resources.stringResourceSafe
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.timepicker.TimePickerProps

// Interval choices in minutes, formatted the same way as the picker values.
val intervals = (30..240 step 5).map { String.format("%2d", it) }

@Composable
internal fun BandSedentaryReminderScreen(viewState: BandSedentaryReminderViewState) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // remember has no keys here, so a later viewState with new values does not overwrite the
    // user's local edits.
    val isReminderEnabled = remember { mutableStateOf(viewState.isEnabled) }
    val startReminderTime = remember { mutableStateOf(viewState.startTimeProps) }
    val finishReminderTime = remember { mutableStateOf(viewState.endTimeProps) }
    val currentReminderInterval = remember { mutableStateOf(viewState.intervalMinutes) }
    // The snapshot keeps only the hours of the time props, so a change in minutes alone never
    // counts as a change on back.
    val initialState = remember {
        ReminderCacheState(
            isEnabled = viewState.isEnabled,
            startTime = viewState.startTimeProps.hour,
            endTime = viewState.endTimeProps.hour,
            interval = viewState.intervalMinutes,
        )
    }
    // Pushes local edits to the view state after a short debounce.
    LaunchedEffect(
        startReminderTime.value,
        finishReminderTime.value,
        currentReminderInterval.value,
        isReminderEnabled.value,
        viewState,
    ) {
        // Once the view state reflects the local edits, changed becomes false and nothing is sent
        // again. This stops a loop between the effect and the state update it causes.
        val changed = isReminderEnabled.value != viewState.isEnabled ||
            startReminderTime.value != viewState.startTimeProps ||
            finishReminderTime.value != viewState.endTimeProps ||
            currentReminderInterval.value != viewState.intervalMinutes
        if (changed) {
            // Every value is a key of the effect, so a new edit during the delay cancels this
            // coroutine and starts it again. For example, moving the interval from 45 to 50 within
            // 300 ms sends only 50.
            delay(UPDATE_DATA_DELAY)
            // The arguments go in this order: enabled, interval in minutes, start hour, end hour.
            // The minutes of the time props are dropped.
            viewState.dataUpdated.action(
                isReminderEnabled.value,
                currentReminderInterval.value,
                startReminderTime.value.hour,
                finishReminderTime.value.hour,
            )
        }
    }
    BackHandler {
        // The handler is launched because backHandler suspends.
        coroutineScope.launch {
            backHandler(
                viewState = viewState,
                initialState = initialState,
            )
        }
    }
    Scaffold(
        topBar = {
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        backHandler(
                            viewState = viewState,
                            initialState = initialState,
                        )
                    }
                },
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = LocalColors.current.screenBackground,
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Toggling the switch reports right away and also restarts the debounced effect. If
            // the view state has not yet changed, dataUpdated follows about 500 ms later.
            Switch(
                checked = isReminderEnabled.value,
                onCheckedChange = { checked ->
                    isReminderEnabled.value = checked
                    coroutineScope.launch { viewState.onSwitcherChanged.action(checked) }
                },
            )
            SedentaryReminderTimerSection(
                timer = startReminderTime.value,
                endTimer = finishReminderTime.value,
                interval = currentReminderInterval.value,
                onIntervalChange = { currentReminderInterval.value = it },
                onStartClick = { startReminderTime.value = it },
                onEndClick = { finishReminderTime.value = it },
            )
        }
    }
}

@Composable
private fun SedentaryReminderTimerSection(
    modifier: Modifier = Modifier,
    timer: TimePickerProps,
    endTimer: TimePickerProps,
    interval: Int,
    onIntervalChange: (Int) -> Unit,
    onStartClick: (TimePickerProps) -> Unit,
    onEndClick: (TimePickerProps) -> Unit,
) {
    // This holds which row's picker is open. Null, the starting value, means none is open. Picking
    // another row replaces the value, so at most one picker is open at a time.
    var currentTimer by remember { mutableStateOf<Timer?>(null) }
    // Falls back to the seventh entry when the interval is not one of the choices.
    val timerInterval = remember(interval) {
        // The choices run from 30 to 240 in steps of 5, so index 6 is 60. An interval such as 47,
        // which is not in the list, shows 60 but does not change the stored interval until the
        // user picks a value.
        intervals.indexOf(String.format("%2d", interval)).takeIf { it != -1 } ?: 6
    }
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12))
            .background(LocalColors.current.cardBackground)
            .padding(horizontal = 16.dp),
    ) {
        // The picked string is trimmed before parsing, so the "%2d" padding never reaches toInt.
        ValuePickerRow(
            Modifier,
            stringResourceSafe(R.string.sedentary_reminder_timer_description),
            currentTimer == Timer.INTERVAL,
            intervals[timerInterval],
            { value: String -> onIntervalChange.invoke(value.trim().toInt()) },
            { currentTimer = Timer.INTERVAL },
            intervals,
            listOf(stringResourceSafe(R.string.minutes_short)),
            {},
            stringResourceSafe(R.string.minutes_short),
        )
        Divider()
        // The start and end rows share currentTimer with the interval row, so opening one closes
        // the others.
        TimeSelectorRow(
            title = stringResourceSafe(R.string.sedentary_reminder_start_time_name),
            props = timer,
            selected = currentTimer == Timer.START,
            onSelectClick = { currentTimer = Timer.START },
            onChangeProps = onStartClick,
        )
        Divider()
        TimeSelectorRow(
            title = stringResourceSafe(R.string.sedentary_reminder_end_time_name),
            props = endTimer,
            selected = currentTimer == Timer.END,
            onSelectClick = { currentTimer = Timer.END },
            onChangeProps = onEndClick,
        )
    }
}

@Composable
internal fun TimeSelectorRow(
    modifier: Modifier = Modifier,
    title: String,
    props: TimePickerProps,
    selected: Boolean,
    onChangeProps: (TimePickerProps) -> Unit,
    onSelectClick: () -> Unit,
) {
    // With indication set to null, the whole row reacts to taps but shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onSelectClick,
            )
            .padding(vertical = 18.dp),
    ) {
        Row {
            Text(
                text = title,
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body,
            )
            // The weighted spacer takes the free width, which pushes the time to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            // The time uses the accent colour only while this row's picker is open.
            Text(
                text = props.formattedTime,
                color = if (selected) LocalColors.current.textAccent else LocalColors.current.textSecondary,
                style = LocalTypography.current.body,
            )
        }
        // The picker is part of the layout only while the row is selected, and it expands and
        // shrinks vertically.
        AnimatedVisibility(
            visible = selected,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            SedentaryReminderContent(props, onChangeProps)
        }
    }
}

/**
 * This reads the view state, not the screen's local state. An edit still waiting in the 500 ms
 * debounce is therefore not counted as a change.
 */
private suspend fun backHandler(viewState: BandSedentaryReminderViewState, initialState: ReminderCacheState) {
    val isChanged = ReminderCacheState(
        isEnabled = viewState.isEnabled,
        startTime = viewState.startTimeProps.hour,
        endTime = viewState.endTimeProps.hour,
        interval = viewState.intervalMinutes,
    ) != initialState
    // backClicked receives true when the enabled flag, the start hour, the end hour or the
    // interval differs from the first snapshot.
    viewState.backClicked.action(isChanged)
}

/**
 * This is the debounce in milliseconds between the last local edit and the dataUpdated call.
 */
private const val UPDATE_DATA_DELAY = 500L
