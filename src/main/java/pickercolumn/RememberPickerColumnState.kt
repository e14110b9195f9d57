package pickercolumn

import androidx.compose.runtime.Composable
import app.ui.picker.PickerColumnState

/**
 * The form the month-day-time picker calls (written from its callers): the column's first item,
 * its item count and whether it wraps around, handed to the picker column's own state.
 */
@Composable
fun rememberPickerColumnState(
    initialItem: Int,
    totalItems: Int,
    circular: Boolean,
): PickerColumnState = app.ui.picker.rememberPickerColumnState(
    initialIndex = initialItem,
    count = totalItems,
    wrapAround = circular,
)
