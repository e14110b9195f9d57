/*
 * Draws the screen for adding or editing one sleep session from a single view state. The
 * scaffold's top bar posts close. The form, given the scaffold's padding, keeps two picker states
 * and two local flags: one shows the delete dialog and one shows the invalid-range message. Save
 * checks the picked range with the validator and only then launches the save action. Delete opens
 * the dialog and reports the click, and the dialog's answer is sent as a separate confirmation.
 * Every view-state action is suspending and is launched in a composition-bound scope.
 */
package app.sleep.modify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose2.LocalLocale
import app.heartrate.explainer.GoBackIconButton
import app.theme.ThemeAccessors
import app.tortatia.progress.ProgressSlot
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import picker.MonthDayTimePicker
import picker.rememberPickerState

/**
 * The add/edit sleep screen: back and the add or edit title, over the form that the first commit's
 * ProgressSlot(1, viewState) draws in the scaffold's content (AddSleepDataPointContent).
 */
@Composable
internal fun AddOrEditSleepDataPointScreen(viewState: AddOrEditSleepDataPointViewState) {
    // Click callbacks are not coroutines, so the suspending actions are launched in this scope,
    // which is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        containerColor = ThemeAccessors.colors.backgroundPrimary,
        topBar = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                GoBackIconButton(
                    color = ThemeAccessors.colors.textPrimary,
                    onClick = { coroutineScope.launch { viewState.closeClicked.action() } },
                )
                // The title depends only on isAddingNewData, so a read-only existing entry still
                // shows the edit title.
                Text(
                    text = stringResource(
                        if (viewState.isAddingNewData) R.string.sleep_data_add_title else R.string.sleep_data_edit_title,
                    ),
                    color = ThemeAccessors.colors.textPrimary,
                    style = ThemeAccessors.typography.title,
                )
            }
        },
        content = { innerPadding -> ProgressSlot(1, viewState, innerPadding) },
    )
}

/**
 * The add/edit sleep form: the night's start and end on two date-time pickers, save, and for an existing entry delete
 * with a confirmation dialog. The input validator decides whether the chosen range can be saved.
 */
@Composable
internal fun AddSleepDataPointContent(viewState: AddOrEditSleepDataPointViewState, paddingValues: PaddingValues) {
    // A separate scope from the screen's, used by save, delete and the dialog answers.
    val coroutineScope = rememberCoroutineScope()
    val props = viewState.datePickerProps
    // Both flags live only in this composition, and the view state never sees them.
    var deleteConfirmShown by remember { mutableStateOf(false) }
    var rangeInvalid by remember { mutableStateOf(false) }
    // Start and end get separate picker states bounded by the same minDate and maxDate, so each
    // can move anywhere in that window independently.
    val startPicker = rememberPickerState(props.startDate, props.minDate, props.maxDate, props.is24HourFormat)
    val endPicker = rememberPickerState(props.endDate, props.minDate, props.maxDate, props.is24HourFormat)

    // Scaffold padding is applied outside the scroll, so the top bar inset never scrolls, while
    // the 20dp and 24dp padding scrolls with the form.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 24.dp),
    ) {
        // The explainer appears only for a read-only entry, above pickers that then show plain
        // text.
        if (!viewState.isFieldsEditable) {
            Text(
                text = stringResource(R.string.sleep_data_edit_explainer_text),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.body,
            )
            Spacer(Modifier.height(16.dp))
        }
        SleepTimePicker(R.string.sleep_data_start_time, startPicker, props, viewState.isFieldsEditable)
        Spacer(Modifier.height(16.dp))
        SleepTimePicker(R.string.sleep_data_end_time, endPicker, props, viewState.isFieldsEditable)
        // rangeInvalid changes only when save is pressed, so the message stays until the next save
        // attempt is validated.
        if (rangeInvalid) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.sleep_data_invalid_range),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.body,
            )
        }
        Spacer(Modifier.height(24.dp))
        // No save button is shown for a read-only entry, so its times can never be submitted from
        // here.
        if (viewState.isFieldsEditable) {
            Button(
                onClick = {
                    val start = startPicker.selectedDateTime
                    val end = endPicker.selectedDateTime
                    rangeInvalid = !viewState.inputValidator.validate(start, end)
                    if (!rangeInvalid) {
                        // Runs only when validate returned true, and it sends the start and end
                        // read at click time; a picker change after the click does not alter this
                        // save.
                        coroutineScope.launch { viewState.saveClicked.action(start, end) }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.sleep_data_save_button))
            }
        }
        // Delete is offered for every existing entry, including read-only ones.
        if (!viewState.isAddingNewData) {
            // The click both opens the dialog and reports deleteDataClicked; the actual choice is
            // reported later through deleteDataConfirmed.
            TextButton(
                onClick = {
                    deleteConfirmShown = true
                    coroutineScope.launch { viewState.deleteDataClicked.action() }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.sleep_data_delete_button))
            }
        }
    }

    // The dialog is drawn outside the Column, so it does not scroll with the form.
    if (deleteConfirmShown) {
        // Hides the dialog before reporting the choice, so each answer is reported once whichever
        // button is used.
        val answer: (Boolean) -> Unit = { confirmed ->
            deleteConfirmShown = false
            coroutineScope.launch { viewState.deleteDataConfirmed.action(confirmed) }
        }
        // Dismissing outside the dialog counts as keeping the entry, the same as the keep button.
        AlertDialog(
            onDismissRequest = { answer(false) },
            title = { Text(text = stringResource(R.string.sleep_data_delete_confirm_dialog_title)) },
            text = { Text(text = stringResource(R.string.sleep_data_delete_confirm_dialog_subtitle)) },
            confirmButton = {
                TextButton(onClick = { answer(true) }) { Text(text = stringResource(R.string.sleep_data_delete_button)) }
            },
            dismissButton = {
                TextButton(onClick = { answer(false) }) { Text(text = stringResource(R.string.sleep_data_keep_it_button)) }
            },
        )
    }
}

/** One labelled date-time picker; a read-only entry shows its time without the picker. */
@Composable
private fun SleepTimePicker(
    label: Int,
    state: picker.MonthDayTimePickerState,
    props: DatePickerProps,
    editable: Boolean,
) {
    Text(
        text = stringResource(label),
        color = ThemeAccessors.colors.textPrimary,
        style = ThemeAccessors.typography.title,
    )
    Spacer(Modifier.height(8.dp))
    // The same locale drives the picker and the read-only text, so both show matching month and AM
    // or PM wording.
    val locale = LocalLocale.current.locale
    if (editable) {
        MonthDayTimePicker(
            state = state,
            amLabel = stringResource(R.string.sleep_data_time_am),
            pmLabel = stringResource(R.string.sleep_data_time_pm),
            dateFormat = props.dateFormat,
            currentLocale = locale,
        )
    } else {
        // DateTimeFormatter.ofPattern throws IllegalArgumentException if the combined date and
        // time pattern is invalid.
        Text(
            text = state.selectedDateTime.format(java.time.format.DateTimeFormatter.ofPattern(props.fullDateTimeFormat, locale)),
            color = ThemeAccessors.colors.textPrimary,
            style = ThemeAccessors.typography.body,
        )
    }
}
