/*
 * Renders a debug form for entering a step count at a chosen date and time and sending it through
 * the caller's action flows. The same form can also delete health data for one day or clear all of
 * it. Date, time, step text and dialog visibility live in remembered Compose state. The buttons
 * read that state and launch the matching suspend action in a coroutine scope tied to the
 * composition. Clearing all data goes through a confirmation dialog first, and the incoming
 * UiEffect picks which snackbar message the popup host gets. The date and time pickers open as
 * popovers placed at the recorded position of the time field.
 */
package app.actions2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import picker.DatePicker
import picker.rememberDatePickerState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import analytics.bracelet.DataRemoved
import analytics.bracelet.DataSaved
import bracelets.debug.selratix.ClearHealthDataDialog as ClearDataConfirmationDialog
import actions.ActionFlow
import redux.UiEffect
import app.measure.NumberFormat2 as InputFormat
import app.measure.numericalTextField
import app.popover.Popover
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.timepicker.timePicker as TimePicker
import app.timepicker.TimePickerProps
import app.ui.buttons.BaseButton
import app.ui.buttons.IconButton
import app.ui.buttons.ColoredTextButton as LinkButton
import androidx.compose.ui.res.stringResource

@Composable
public fun HealthDataDebugScreen(
    clearDataClicked: ActionFlow<suspend () -> Unit>,
    savedClicked: ActionFlow<suspend (LocalDateTime, Int, HealthDataPointSource) -> Unit>,
    deleteForDayClicked: ActionFlow<suspend (LocalDate) -> Unit>,
    is24HourFormat: Boolean,
    //to change button active status depending on target steps input
    isSaveButtonEnabled: (steps: Int) -> Boolean,
    modifier: Modifier,
    subtitle: String? = null,
    effect: UiEffect? = null,
) {

    // The scope is tied to this composable, so actions launched from the buttons are cancelled if
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // This is read on every recomposition, but only the hour and minute from the first composition
    // matter, because they seed timeState inside remember.
    val currentTime = Calendar.getInstance()
    val hours = currentTime.get(Calendar.HOUR_OF_DAY)
    val minutes: Int = currentTime.get(Calendar.MINUTE)

    val todayDate: LocalDate = LocalDate.now()
    val tomorrowDate: LocalDate = LocalDate.now().plusYears(1)
    val yesterdayDate: LocalDate = LocalDate.now().minusYears(1)


    // The picker starts on today and allows dates from one year back to one year ahead of it.
    val datePickerState = rememberDatePickerState(
        startDate = todayDate,
        maxDate = tomorrowDate,
        minDate = yesterdayDate,
    )

    var showDatePicker by remember {
        mutableStateOf(false)
    }
    // Holds the hour, the minute and the 12/24-hour flag. The time picker's onTimeChange replaces
    // it whole, and its hour and minute feed the saved LocalDateTime.
    var timeState by remember {
        mutableStateOf(TimePickerProps(hours, minutes, is24HourFormat))
    }
    var showTimePicker by remember {
        mutableStateOf(false)
    }
    // Used only for the date label; saving takes datePickerState.currentDate directly, so this
    // pattern does not affect what is sent.
    val formatter = DateTimeFormatter.ofPattern(
        "dd MM yyy",
        Locale.getDefault()
    )
    // Raw text of the step field, parsed to Int only when checking the Save button and when
    // saving.
    var steps by remember {
        mutableStateOf(TextFieldValue(""))
    }
    // position of the time field, used to anchor the picker popups
    var timeOffset by remember {
        mutableStateOf(Offset.Zero)
    }

    // Set by the clear-all link. The confirm handler resets it before launching clearDataClicked,
    // so the dialog closes without waiting for the action to finish.
    var showClearDataConfirmationDialog by remember {
        mutableStateOf(false)
    }

    if (showClearDataConfirmationDialog) {
        ClearDataConfirmationDialog(
            onDismiss = { showClearDataConfirmationDialog = false },
            onConfirm = {
                showClearDataConfirmationDialog = false
                coroutineScope.launch { clearDataClicked.action() }
            },
        )
    }

    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)

    // Only DataSaved and DataRemoved map to a snackbar; null and any other effect show nothing.
    when (effect) {
        null -> {
            // no effect to show
        }

        is DataSaved -> {
            SnackbarEffect(
                popupHostState,
                stringResource(R.string.band_data_saved),
                R.drawable.ic_onboarding_success,
            )
        }

        is DataRemoved -> {
            SnackbarEffect(
                popupHostState,
                stringResource(R.string.band_data_removed),
                R.drawable.ic_onboarding_success,
            )
        }

        else -> {
        }
    }

    Column(modifier = modifier.padding(horizontal = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Reformatted only when the picker's current date changes, not on every recomposition.
            val currentDate = remember(datePickerState.currentDate) {
                datePickerState.currentDate.format(formatter)
            }
            Text(
                text = currentDate,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalColors.current.fieldBackground)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        showDatePicker = true
                    }
                    .padding(16.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The time field records its root position on each layout, and both popovers below use
            // that position as their offset.
            Text(
                text = timeState.formattedTime,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalColors.current.fieldBackground)
                    .clickable {
                        showTimePicker = true
                    }
                    .padding(16.dp)
                    .onGloballyPositioned { coordinates ->
                        timeOffset = coordinates.positionInRoot()
                    },
            )
        }
        // This spacer and the one below split the spare height, which places the step field
        // between the date row and the button block.
        Spacer(modifier = Modifier.weight(1f))
        // onDone hides the keyboard and clears focus but leaves the entered text in place.
        numericalTextField(
            steps,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onValueChange = { newSteps ->
                steps = newSteps
            },
            placeholderText = stringResource(R.string.band_debug_target_steps_placeholder),
            numberFormat = InputFormat.NoFormat,
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
            focusRequester = focusRequester,
            enabled = true,
        )
        subtitle?.let {
            Text(
                text = it,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.caption,
            )
        }
        val sourceMenuExpanded = remember {
            mutableStateOf(false)
        }
        // Never reassigned here, so every save sends BLE_DEVICE as the source.
        val healthDataSource by remember {
            mutableStateOf(HealthDataPointSource.BLE_DEVICE)
        }
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier.navigationBarsPadding()) {
            // Keyed only on the step text. Empty or non-numeric text such as "12a" passes 0 to
            // isSaveButtonEnabled, while "500" passes 500.
            val isSaveEnabled = remember(steps.text) {
                isSaveButtonEnabled(
                    steps.text.toIntOrNull() ?: 0,
                )
            }
            IconButton(
                text = stringResource(R.string.band_debug_button_save),
                enabled = isSaveEnabled,
                onClick = {
                    coroutineScope.launch {
                        // Combines the picked date with the picked time; for example, hour 7 and
                        // minute 30 give that day at 07:30. Steps fall back to 0 when the text
                        // does not parse.
                        savedClicked.action(
                            datePickerState.currentDate.atTime(timeState.hour, timeState.minute),
                            steps.text.toIntOrNull() ?: 0,
                            healthDataSource,
                        )
                    }
                },
            )
            Spacer(modifier = Modifier.height(12.dp))
            BaseButton(
                text = stringResource(R.string.delete_health_data_button).uppercase(),
                onClick = {
                    coroutineScope.launch {
                        // Uses only the date shown in the picker; the picked time plays no part.
                        deleteForDayClicked.action(datePickerState.currentDate)
                    }
                },
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Only opens the confirmation dialog; clearing happens when the dialog is confirmed.
            LinkButton(
                text = stringResource(R.string.clear_all_health_data_button),
                textColor = LocalColors.current.error,
                onClick = {
                    showClearDataConfirmationDialog = true
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    // Time edits apply at once through onTimeChange, and dismissing only hides the popover.
    if (showTimePicker) {
        Popover(
            onDismissRequest = { showTimePicker = false },
            offset = timeOffset,
        ) {
            TimePicker(
                timePickerProps = timeState,
                onTimeChange = { timeState = it },
            )
        }
    }

    if (showDatePicker) {
        Popover(
            onDismissRequest = { showDatePicker = false },
            offset = timeOffset,
        ) {
            // Gets the same datePickerState that the date label and the save and delete actions
            // read from.
            DatePicker(datePickerState)
        }
    }
}
