package picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.picker.PickerColumnState
import java.time.LocalDateTime

/**
 * The column form MonthDayTimePicker calls (written from its callers): the item text comes from
 * mapper and each settled index goes to onSelected, as the picker column's textCreator and
 * onIndexChanged.
 */
@Composable
fun PickerColumn(
    state: PickerColumnState,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle,
    pickerId: Int = 1,
    mapper: (Int) -> String,
    onSelected: suspend (Int) -> Unit,
) {
    app.ui.picker.PickerColumn(
        state = state,
        modifier = modifier,
        color = color,
        textStyle = style,
        pickerId = pickerId,
        textCreator = mapper,
        onIndexChanged = onSelected,
    )
}

/** The selected date and time, in the getter form the picker's handlers call. */
fun MonthDayTimePickerState.getSelectedDateTime(): LocalDateTime = selectedDateTime
