/*
 * Renders a debug form that records a step count for a chosen source, either at one moment or over
 * a time range, and lets the user delete one day's data or clear all health data. The sealed view
 * state decides which picker rows show and which save handler is called. Every user action is
 * forwarded by invoking the suspend lambda held in the matching ActionFlow's value, launched on
 * the composition's coroutine scope. Local Compose state holds the typed steps, the chosen source
 * and the menu and dialog flags. Two date-time states are shared by the pickers, the range clamp
 * and the save and delete handlers. Snackbars appear only for DataSaved or DataRemoved effects
 * passed in by the caller.
 */
package bracelets.debug.healthmetrics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import analytics.bracelet.DataRemoved
import analytics.bracelet.DataSaved
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.measure.NumericalTextFieldStyle
import app.measure.NumericalTextFieldWithUnit
import app.ui.buttons.ColoredTextButton
import buttons.PrimaryButton
import buttons.SecondaryButton
import kotlinx.coroutines.launch
import bracelets.debug.healthmetrics.HealthDataViewState.PointOfTimeData
import bracelets.debug.healthmetrics.HealthDataViewState.TimeRangeData
import androidx.compose.ui.res.stringResource as get
import redux.UiEffect
import datetime.rememberDateTimeState
import bracelets.debug.selratix.ClearHealthDataDialog
import bracelets.debug.selratix.DateTimePickerRow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HealthDataScreen(
    viewState: HealthDataViewState,
    isSaveButtonEnabled: (TextFieldValue) -> Boolean,
    modifier: Modifier,
    caption: String?,
    stepsValue: String?,
    effect: UiEffect?
) {
    // Scope tied to this composition, used to run the suspend action handlers from click
    // callbacks; coroutines started on it are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The start state drives the single picker in point mode, the start of a range, and the day
    // used by delete; the end state matters only for TimeRangeData.
    val startDateTimeState = rememberDateTimeState()
    val endDateTimeState = rememberDateTimeState()

    val steps = remember { mutableStateOf(TextFieldValue("")) }
    val showClearDataDialog = remember { mutableStateOf(false) }
    // Set once from the first available source; it stays null when the list is empty, and then
    // save does nothing.
    val selectedSource = remember { mutableStateOf(viewState.availableSources.firstOrNull()) }
    val sourcesMenuExpanded = remember { mutableStateOf(false) }
    // Recomputed whenever the steps text changes, so the save button enables or disables as the
    // user types; the rule itself comes from the caller.
    val isSaveEnabled = remember { derivedStateOf { isSaveButtonEnabled(steps.value) } }

    // The dialog shows only while this flag is set, and both dismiss and confirm clear it.
    if (showClearDataDialog.value) {
        ClearHealthDataDialog(
            onDismiss = { showClearDataDialog.value = false },
            onConfirm = {
                coroutineScope.launch {
                    // The clear handler runs in its own coroutine while the dialog closes at once,
                    // without waiting for the handler to finish.
                    viewState.clearDataClicked.value()
                }
                showClearDataDialog.value = false
            }
        )
    }

    // Runs again whenever either endpoint changes. For example, moving start to 10:00 while end is
    // still 09:30 sets end to 10:00.
    LaunchedEffect(startDateTimeState.dateTime, endDateTimeState.dateTime) {
        // The end of the range may not precede its start
        if (endDateTimeState.dateTime.isBefore(startDateTimeState.dateTime)) {
            endDateTimeState.dateTime = startDateTimeState.dateTime
        }
    }

    val snackbarHostState = rememberPopupHostState()
    PopupHost(snackbarHostState)

    // Each snackbar gets the effect's id as its key; any other effect type, or no effect at all,
    // shows nothing.
    when (effect) {
        is DataSaved -> {
            snackbarHostState.SnackbarEffect(
                message = get(R.string.band_data_saved),
                icon = R.drawable.ic_onboarding_success,
                key = effect.id
            )
        }
        is DataRemoved -> {
            snackbarHostState.SnackbarEffect(
                message = get(R.string.band_data_removed),
                icon = R.drawable.ic_onboarding_success,
                key = effect.id
            )
        }
        null -> { /*Do nothing*/ }
        else -> { /*Do nothing*/ }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(8.dp))

        // PointOfTimeData shows one picker. TimeRangeData shows start and end pickers, and the end
        // picker takes the current start as its minimum.
        when (viewState) {
            is PointOfTimeData -> {
                DateTimePickerRow(
                    text = get(R.string.mock_panel_time),
                    dateTimeState = startDateTimeState,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            is TimeRangeData -> {
                DateTimePickerRow(
                    text = get(R.string.start_time),
                    dateTimeState = startDateTimeState,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(Modifier.height(8.dp))

                DateTimePickerRow(
                    text = get(R.string.end_time),
                    dateTimeState = endDateTimeState,
                    minimumDateTime = startDateTimeState.dateTime,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        Spacer(Modifier.weight(1f))
        Spacer(Modifier.height(16.dp))

        // The hint shows the caller's stepsValue, or nothing when that is null. Pressing next
        // hides the keyboard and clears focus instead of moving to another field.
        NumericalTextFieldWithUnit(
            text = steps.value,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            hint = stepsValue ?: "",
            unitName = get(R.string.band_debug_target_steps_placeholder),
            onTextChange = {
                steps.value = it
            },
            onNext = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
            focusRequester = focusRequester,
            style = NumericalTextFieldStyle.Secondary
        )
        if (caption != null) {
            Text(
                modifier = Modifier,
                text = caption,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.caption
            )
        }

        Spacer(Modifier.height(16.dp))

        ExposedDropdownMenuBox(
            expanded = sourcesMenuExpanded.value,
            onExpandedChange = { sourcesMenuExpanded.value = it }
        ) {
            // Read-only anchor showing the chosen source's toString, or empty text when no source
            // is chosen; its value changes only through the menu items.
            OutlinedTextField(
                value = selectedSource.value?.toString().orEmpty(),
                onValueChange = {},
                readOnly = true,
                modifier = Modifier.menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = sourcesMenuExpanded.value,
                onDismissRequest = { sourcesMenuExpanded.value = false }
            ) {
                // One item per available source; picking an item stores that source and closes the
                // menu.
                viewState.availableSources.forEach { source ->
                    DropdownMenuItem(
                        text = { Text(source.toString()) },
                        onClick = {
                            selectedSource.value = source
                            sourcesMenuExpanded.value = false
                        }
                    )
                }
            }
        }

        Spacer(Modifier.weight(1f))
        Spacer(Modifier.height(16.dp))

        Column(modifier = Modifier.navigationBarsPadding()) {
            PrimaryButton(
                text = get(R.string.band_debug_button_save),
                isEnabled = isSaveEnabled.value,
                onClick = {
                    coroutineScope.launch {
                        // Nothing is saved when no source is selected.
                        val source = selectedSource.value ?: return@launch
                        // Point mode sends the start date-time, and range mode sends start..end as
                        // a closed range; both parse the steps text with toInt.
                        when (viewState) {
                            is PointOfTimeData -> viewState.saveClicked.value(
                                startDateTimeState.dateTime,
                                steps.value.text.toInt(),
                                source
                            )
                            is TimeRangeData -> viewState.saveClicked.value(
                                startDateTimeState.dateTime..endDateTimeState.dateTime,
                                steps.value.text.toInt(),
                                source
                            )
                        }
                    }
                }
            )

            Spacer(Modifier.height(12.dp))

            SecondaryButton(
                text = get(R.string.delete_health_data_button).uppercase(),
                onClick = {
                    coroutineScope.launch {
                        // Only the date part of the start picker is sent, so the end picker never
                        // affects which day is deleted. For example, a start at 23:50 deletes that
                        // day even if the end falls on the next day.
                        viewState.deleteForDayClicked.value(startDateTimeState.dateTime.toLocalDate())
                    }
                }
            )

            Spacer(Modifier.height(12.dp))

            // Opens the confirmation dialog rather than clearing the data directly.
            ColoredTextButton(
                text = get(R.string.clear_all_health_data_button),
                textColor = LocalColors.current.error,
                onClick = { showClearDataDialog.value = true }
            )

            Spacer(Modifier.height(16.dp))
        }
    }
}
