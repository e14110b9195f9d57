package bracelets.debug.selratix

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import datetime.DateTimeState
import java.time.LocalDateTime
import torsarex.DateTimeChip
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

/**
 * Asks to confirm clearing all the mock health data: cancel closes, delete calls
 * [onDeleteCallback].
 */
@Composable
fun DeleteConfirmDialog(
    onCancelClick: () -> Unit,
    onDeleteCallback: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onCancelClick,
        text = { Text(stringResource(R.string.band_debug_clear_all_mock_data_confirmation)) },
        confirmButton = {
            TextButton(onClick = onDeleteCallback) { Text(stringResource(R.string.clear_all_health_data_button)) }
        },
        dismissButton = {
            TextButton(onClick = onCancelClick) { Text(stringResource(R.string.band_debug_cancel_button)) }
        }
    )
}

/** The clear-all confirmation under the health data screen's names for its two callbacks. */
@Composable
fun ClearHealthDataDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    DeleteConfirmDialog(onCancelClick = onDismiss, onDeleteCallback = onConfirm)
}

/**
 * A labelled date and time chip row. The caller keeps the time at or after [minimumDateTime].
 */
@Composable
fun DateTimePickerRow(
    text: String,
    dateTimeState: DateTimeState,
    modifier: Modifier,
    minimumDateTime: LocalDateTime? = null,
) {
    DateTimeChip(label = text, dateTimeState = dateTimeState, modifier = modifier)
}
