package bracelets.debug.selratix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.timepicker.timePicker
import app.ui.screens2.DateTimeState
import com.jalvivo.workoutme.R
import java.time.LocalDateTime
import picker.DatePicker

/**
 * The steps panel's time picker dialog body (written from its caller): the time wheels over
 * [dateTimeState]'s time; a pick is kept only after [minDateTime] (the first commit's
 * TimeSelectedHandler); at least as wide as the time chip ([size]); a button closes it.
 */
@Composable
internal fun WheelTimePicker(dateTimeState: DateTimeState, minDateTime: LocalDateTime?, size: IntSize, onDismiss: () -> Unit) {
    WheelCard(size, onDismiss) {
        timePicker(timePickerProps = dateTimeState.timeDerived.value, onTimeChange = TimeSelectedHandler(dateTimeState, minDateTime))
    }
}

/** The steps panel's date picker dialog body (written from its caller): the date wheels over [dateTimeState]'s date. */
@Composable
internal fun WheelDatePicker(dateTimeState: DateTimeState, size: IntSize, onDismiss: () -> Unit) {
    WheelCard(size, onDismiss) {
        DatePicker(state = dateTimeState.dateDerived.value)
    }
}

@Composable
private fun WheelCard(size: IntSize, onDismiss: () -> Unit, wheels: @Composable () -> Unit) {
    val minWidth = with(LocalDensity.current) { size.width.toDp() }
    Column(
        modifier = Modifier
            .widthIn(min = minWidth)
            .background(LocalColors.current.backgroundPrimary, RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        wheels()
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.band_debug_picker_done)) }
    }
}
