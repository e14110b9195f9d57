/*
 * Renders the steps data point form from a ZenneLioDataPointViewState and forwards each user
 * action to one of the state's action flows, launched in a coroutine scope tied to the
 * composition. The typed steps are local state that resets whenever state.steps changes, while the
 * date and time are only shown, read from the picker props. Save is offered only while the fields
 * are editable and sends the current hour, minute, date and typed steps. Delete appears only when
 * editing an existing point and opens a dialog whose confirm, keep and dismiss paths each send
 * their own action.
 */
package zennelio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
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
import app.heartrate.explainer.GoBackIconButton
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * The add/edit steps form: the steps field, the data point's date and time, save, and for an
 * existing point delete with a confirmation dialog.
 */
@Composable
fun ZenneLioDataPointScreen(state: ZenneLioDataPointViewState) {
    // The scope lives as long as this composable stays in the composition, so actions launched
    // from click handlers are cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on state.steps: a new value from the state replaces whatever the user typed, while
    // recompositions with the same value keep the edit.
    var steps by remember(state.steps) { mutableStateOf(state.steps) }
    // Not keyed, so the dialog flag survives state changes; only the dialog's buttons and its
    // dismissal clear it.
    var deleteConfirmShown by remember { mutableStateOf(false) }
    val date = state.datePickerProps.startDate
    val time = state.timePickerProps

    Scaffold(
        containerColor = ThemeAccessors.colors.backgroundPrimary,
        topBar = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                GoBackIconButton(
                    color = ThemeAccessors.colors.textPrimary,
                    onClick = { coroutineScope.launch { state.closeClicked.action() } },
                )
                // Adding shows the dashboard title, and editing shows the edit title.
                Text(
                    text = stringResource(
                        if (state.isAddingNewStepsData) R.string.steps_stats_dashboard_title else R.string.steps_data_edit_title,
                    ),
                    color = ThemeAccessors.colors.textPrimary,
                    style = ThemeAccessors.typography.title,
                )
            }
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).padding(horizontal = 20.dp, vertical = 24.dp)) {
            // onValueChange keeps digits only, so pasting "1,200" leaves "1200", and text with no
            // digits leaves the field empty.
            OutlinedTextField(
                value = steps,
                onValueChange = { value -> steps = value.filter { it.isDigit() } },
                enabled = state.isFieldsEditable,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(16.dp))
            // The pattern comes from datePickerProps.dateFormat, so the shown date follows the
            // state's format rather than a fixed one.
            Text(
                text = date.format(DateTimeFormatter.ofPattern(state.datePickerProps.dateFormat)),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.body,
            )
            Spacer(Modifier.height(8.dp))
            // Hour and minute are zero-padded to two digits, so 9 and 5 show as "09:05".
            Text(
                text = "%02d:%02d".format(time.hour, time.minute),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.body,
            )
            Spacer(Modifier.height(24.dp))
            if (state.isFieldsEditable) {
                // The button is disabled while the field is empty, so saveStepsClicked never gets
                // an empty string; the steps go as typed text, unparsed.
                Button(
                    onClick = {
                        coroutineScope.launch { state.saveStepsClicked.action(time.hour, time.minute, date, steps) }
                    },
                    enabled = steps.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.steps_data_save_button))
                }
            }
            if (!state.isAddingNewStepsData) {
                // One tap both opens the confirmation and sends deleteStepsClicked; whether the
                // point is removed is left to the confirmed or not-confirmed action that follows.
                TextButton(
                    onClick = {
                        deleteConfirmShown = true
                        coroutineScope.launch { state.deleteStepsClicked.action() }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.steps_data_delete_button))
                }
            }
        }
    }

    if (deleteConfirmShown) {
        // Drawn after the Scaffold so it overlays the form. Dismissing by tapping outside or
        // pressing back sends the same not-confirmed action as the keep button. Every path clears
        // the flag in the same click handler, so the dialog closes on the next recomposition
        // whatever the launched action does.
        AlertDialog(
            onDismissRequest = {
                deleteConfirmShown = false
                coroutineScope.launch { state.deleteStepsNotConfirmed.action() }
            },
            title = { Text(text = stringResource(R.string.steps_data_delete_confirm_dialog_title)) },
            text = { Text(text = stringResource(R.string.steps_data_delete_confirm_dialog_subtitle)) },
            confirmButton = {
                TextButton(onClick = {
                    deleteConfirmShown = false
                    coroutineScope.launch { state.deleteStepsConfirmed.action() }
                }) { Text(text = stringResource(R.string.steps_data_delete_button)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    deleteConfirmShown = false
                    coroutineScope.launch { state.deleteStepsNotConfirmed.action() }
                }) { Text(text = stringResource(R.string.steps_data_keep_it_button)) }
            },
        )
    }
}
