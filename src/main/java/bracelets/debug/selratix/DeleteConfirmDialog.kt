package bracelets.debug.selratix

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
