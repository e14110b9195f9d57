/*
 * Renders a debug screen for writing and removing mock step data. A scaffold with a title and back
 * button wraps a panel where the user picks a start and end date-time, enters a step count,
 * optionally picks a data source, and then saves, deletes the range or clears everything. Each
 * button launches the matching ActionFlow's suspend action from a coroutine scope remembered by
 * the composable, and outcomes come back only as a UiEffect, which the panel turns into a popup.
 * Two DateTimeState holders carry the range: the panel pulls the end forward when the start moves
 * past it, and the end row passes the start to its time picker as a minimum.
 */
package bracelets.debug.selratix

import actions.ActionFlow
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import analytics.bracelet.DataRemoved as BandDataRemovedEffect
import analytics.bracelet.DataSaved as BandDataSavedEffect
import app.ui.buttons.ColoredTextButton as EdsColorButton
import buttons.PrimaryButton as EdsPrimaryButton
import buttons.SecondaryButton as EdsTextButton
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowPopup
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import app.ui.screens2.DateTimeState
import app.ui.screens2.rememberDateTimeState
import app.ui.screens2.update
import redux.UiEffect
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import app.measure.numericalTextFieldWithUnit
import app.theme.colorsLocal as LocalColors

/**
 * Wires the view state's three action flows into the panel with no initial step text and the
 * source selector shown. The validator accepts only positive counts, so empty text or "0" leaves
 * save disabled and "1" enables it.
 */
@Composable
internal fun BandDebugSelraTixPanelScreen(viewState: MockStepsDataViewState, uiEffect: UiEffect?) {
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = viewState.title)
                // The click callback cannot suspend, so the back action is launched in the
                // screen's coroutine scope; the button's label is empty text.
                Button(onClick = { scope.launch { viewState.backClicked.action() } }) {
                    Text(text = "")
                }
            }
        },
        content = { paddingValues ->
            BandDebugPanel(
                clearAllDataSource = viewState.clearDataClicked,
                saveDataSource = viewState.saveClicked,
                deleteForDaySource = viewState.deleteForDayClicked,
                isLoading = false,
                onValidate = { steps -> steps > 0 },
                modifier = Modifier.padding(paddingValues),
                initialTargetSteps = null,
                uiEffect = uiEffect,
                showSourceSelector = true
            )
        }
    )
}

/**
 * Shows a title plus a date chip and a time chip read from the DateTimeState. Tapping a chip sets
 * a local flag that shows a Dialog with a wheel picker bound to the same state, so picker edits
 * reach the caller through dateTimePickerState. When time is non-null it goes only to the time
 * picker, as its minimum.
 */
@Composable
internal fun DateTimePickerRow(
    title: String,
    dateTimePickerState: DateTimeState,
    modifier: Modifier,
    time: LocalDateTime? = null
) {
    val showPickerDate: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Holds the time chip's measured size in pixels. It starts at IntSize.Zero, so a dialog opened
    // before the first layout receives a zero size, and both the date and the time dialogs use
    // this one measurement.
    val showPickerHeight = remember { mutableStateOf(IntSize.Zero) }
    val showPickerTime: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Formats the date as two-digit day, two-digit month and four-digit year separated by spaces;
    // the time pattern is 24-hour, so 9:05 in the evening shows as "21:05".
    val dateFormatter = remember { DateTimeFormatter.ofPattern("dd MM yyyy", Locale.getDefault()) }
    val timeFormatter = remember { DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()) }

    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(LocalColors.current.uiBackgroundSecondaryMain)
                .padding(12.dp)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title)
            Spacer(modifier = Modifier.weight(1f))
            // Keyed on currentDate, so the string is formatted again only when the selected date
            // changes, not on every recomposition.
            val dateText = remember(dateTimePickerState.dateState.value.currentDate) {
                dateTimePickerState.dateState.value.currentDate.format(dateFormatter)
            }
            Text(
                text = dateText,
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalColors.current.backgroundUnderSurface)
                    .clickable { showPickerDate.value = true }
                    .padding(12.dp)
            )

            Spacer(modifier = Modifier.width(2.dp))
            // Keyed on the whole time value but built from hour and minute only, so seconds are
            // dropped; LocalTime.of throws if the hour is outside 0–23 or the minute outside 0–59.
            val calendar = remember(dateTimePickerState.timeState.value) {
                LocalTime.of(
                    dateTimePickerState.timeState.value.hour,
                    dateTimePickerState.timeState.value.minute
                ).format(timeFormatter)
            }
            // The time chip reports its size after each layout via onGloballyPositioned, which is
            // where showPickerHeight gets its value.
            Text(
                text = calendar,
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalColors.current.backgroundUnderSurface)
                    .clickable { showPickerTime.value = true }
                    .padding(12.dp)
                    .onGloballyPositioned { showPickerHeight.value = it.size }
            )
        }
    }

    // The dialogs sit outside the Box. Both a tap outside, through onDismissRequest, and the
    // picker's own onDismiss clear the same flag to close them.
    if (showPickerTime.value) {
        Dialog(onDismissRequest = { showPickerTime.value = false }) {
            WheelTimePicker(
                dateTimeState = dateTimePickerState,
                minDateTime = time,
                size = showPickerHeight.value,
                onDismiss = { showPickerTime.value = false }
            )
        }
    }

    if (showPickerDate.value) {
        Dialog(onDismissRequest = { showPickerDate.value = false }) {
            WheelDatePicker(
                dateTimeState = dateTimePickerState,
                size = showPickerHeight.value,
                onDismiss = { showPickerDate.value = false }
            )
        }
    }
}

/**
 * Owns the entered step text, the chosen source, the two date-time states and the dialog and menu
 * flags. Each button reads those values at click time and passes them to its ActionFlow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@SuppressLint("ComposeModifierMissing", "ComposeParameterOrder")
private fun BandDebugPanel(
    clearAllDataSource: ActionFlow<suspend () -> Unit>,
    saveDataSource: ActionFlow<suspend (LocalDateTime, LocalDateTime, Int, HealthDataPointSource) -> Unit>,
    deleteForDaySource: ActionFlow<suspend (LocalDateTime, LocalDateTime) -> Unit>,
    isLoading: Boolean,
    onValidate: (Int) -> Boolean,
    modifier: Modifier,
    initialTargetSteps: String?,
    uiEffect: UiEffect?,
    showSourceSelector: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The field state starts empty; initialTargetSteps is passed to the text field as a separate
    // argument rather than seeding this state.
    val targetStepsState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("")) }
    val showClearDataDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Clearing everything needs confirmation. The first lambda only closes the dialog; the second
    // closes it and then launches the clear-all action.
    if (showClearDataDialog.value) {
        ClearHealthDataDialog(
            { showClearDataDialog.value = false },
            {
                showClearDataDialog.value = false
                coroutineScope.launch { clearAllDataSource.action() }
            }
        )
    }

    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)
    // Only the saved and removed effects show a popup, each with a success icon, and any other
    // effect or null shows nothing. ShowPopup runs on every composition that still holds one of
    // these effects.
    uiEffect?.let { effect ->
        when (effect) {
            is BandDataSavedEffect -> ShowPopup(
                popupHostState,
                stringResource(R.string.band_data_saved),
                R.drawable.ic_onboarding_success,
                durationMillis = 0L
            )
            is BandDataRemovedEffect -> ShowPopup(
                popupHostState,
                stringResource(R.string.band_data_removed),
                R.drawable.ic_onboarding_success,
                durationMillis = 0L
            )
            else -> Unit
        }
    }

    // Defaults to BLE_DEVICE and is still sent on save even when the selector is hidden.
    val selectedSource = remember { mutableStateOf(HealthDataPointSource.BLE_DEVICE) }
    val dateStart = rememberDateTimeState()
    val dateEnd = rememberDateTimeState()
    // Read during composition, so a change to the start recomposes and restarts the effect below
    // with the new key.
    val startDateTime = dateStart.toLocalDateTime()
    // When the start passes the end, the end is moved onto the start: a start of 10:00 against an
    // end of 09:30 sets the end to 10:00. An end that is later moved before the start is not
    // corrected here.
    LaunchedEffect(startDateTime) {
        if (dateEnd.toLocalDateTime().isBefore(startDateTime)) {
            dateEnd.update(startDateTime)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        DateTimePickerRow(
            title = stringResource(R.string.start_time),
            dateTimePickerState = dateStart,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        DateTimePickerRow(
            title = stringResource(R.string.end_time),
            dateTimePickerState = dateEnd,
            modifier = Modifier.fillMaxWidth(),
            time = dateStart.toLocalDateTime()
        )

        Spacer(modifier = Modifier.weight(1f))
        // The first lambda stores each edit in targetStepsState; the second hides the software
        // keyboard and clears focus.
        numericalTextFieldWithUnit(
            targetStepsState.value,
            initialTargetSteps ?: "",
            stringResource(R.string.band_debug_target_steps_placeholder),
            Modifier.align(Alignment.CenterHorizontally),
            { targetStepsState.value = it },
            {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
            focusRequester,
        )
        // Declared before the if, so the menu's open state is kept when showSourceSelector
        // toggles.
        val isSourceMenuExpanded: MutableState<Boolean> = remember { mutableStateOf(false) }
        if (showSourceSelector) {
            Spacer(modifier = Modifier.height(16.dp))
            ExposedDropdownMenuBox(
                expanded = isSourceMenuExpanded.value,
                onExpandedChange = { isSourceMenuExpanded.value = it }
            ) {
                Text(
                    text = selectedSource.value.name,
                    modifier = Modifier.menuAnchor()
                )
                ExposedDropdownMenu(
                    expanded = isSourceMenuExpanded.value,
                    onDismissRequest = { isSourceMenuExpanded.value = false }
                ) {
                    // One item per enum entry, in declaration order; choosing one stores it as the
                    // source and closes the menu.
                    HealthDataPointSource.entries.forEach { source ->
                        DropdownMenuItem(
                            text = { Text(text = source.name) },
                            onClick = {
                                selectedSource.value = source
                                isSourceMenuExpanded.value = false
                            }
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier.navigationBarsPadding()) {
            val saveText = stringResource(R.string.band_debug_button_save)
            // Recomputed only when the entered text changes
            val isSaveEnabled = remember(targetStepsState.value.text) {
                // Empty, non-numeric or out-of-Int-range text parses to null and is validated as
                // 0, so "abc" or "99999999999" is judged the same as "0".
                onValidate(targetStepsState.value.text.toIntOrNull() ?: 0)
            }
            EdsPrimaryButton(
                text = saveText,
                enabled = isSaveEnabled,
                onClick = {
                    coroutineScope.launch {
                        // Reads both date-time states and the source when tapped. An unparsable
                        // count is sent as 0, though the button is disabled in that case whenever
                        // the validator rejects 0.
                        saveDataSource.action(
                            dateStart.toLocalDateTime(),
                            dateEnd.toLocalDateTime(),
                            targetStepsState.value.text.toIntOrNull() ?: 0,
                            selectedSource.value
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            EdsTextButton(
                text = stringResource(R.string.delete_health_data_button).uppercase(Locale.ROOT),
                onClick = {
                    coroutineScope.launch {
                        // Deletion uses the same start and end range as save but takes no step
                        // count or source.
                        deleteForDaySource.action(dateStart.toLocalDateTime(), dateEnd.toLocalDateTime())
                    }
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // This button only opens the confirmation dialog; the clear-all action runs from that
            // dialog's confirm lambda.
            EdsColorButton(
                text = stringResource(R.string.clear_all_health_data_button),
                textColor = LocalColors.current.uiNegative,
                onClick = { showClearDataDialog.value = true }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
