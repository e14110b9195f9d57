package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import app.timepicker.timePicker
import com.jalvivo.workoutme.R
import picker.DatePicker

/**
 * The sleep stats panel's time picker dialog body (written from its caller): the time wheels over
 * [state]'s time, each change stored in it, and a button that closes the dialog. The dialog is
 * centred; [offset] (where the time label sits) is not needed to place it.
 */
@Composable
internal fun SleepTimePicker(state: DateTimeState, offset: Offset, onDismiss: () -> Unit) {
    PickerCard(onDismiss) {
        timePicker(timePickerProps = state.timeDerived.value, onTimeChange = TimeChangedLambda(state))
    }
}

/** The sleep stats panel's date picker dialog body (written from its caller): the date wheels over [state]'s date. */
@Composable
internal fun SleepDatePicker(state: DateTimeState, offset: Offset, onDismiss: () -> Unit) {
    PickerCard(onDismiss) {
        DatePicker(state = state.dateDerived.value)
    }
}

@Composable
private fun PickerCard(onDismiss: () -> Unit, picker: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.backgroundPrimary, RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        picker()
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.band_debug_picker_done)) }
    }
}
