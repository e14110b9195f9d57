/*
 * Lays out the log date sheet's content as a centred column, with the date picker above a save
 * button.
 */
package picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.jalvivo.workoutme.R

/**
 * The log date sheet's content: the date picker over [datePickerState] and a button that runs
 * [onConfirm].
 */
@Composable
fun LogDatePickerContent(
    datePickerState: DatePickerState,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The picker changes only datePickerState, so onConfirm must read the chosen date from
        // that same state.
        DatePicker(state = datePickerState)
        Spacer(modifier = Modifier.height(32.dp))
        // The label is the profile save string; the button reads no date itself and only calls
        // onConfirm.
        PrimaryButton(
            text = stringResource(R.string.profile_save),
            onClick = onConfirm,
        )
    }
}
