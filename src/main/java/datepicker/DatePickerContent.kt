package datepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalDate
import picker.DatePicker
import picker.DatePickerState

/**
 * The date wheel picker's state under the names of its debug and cycle screens: starts on
 * [selectedDate] and picks between [firstSelectableDate] and [lastSelectableDate].
 */
@Composable
fun rememberDatePickerState(
    selectedDate: LocalDate,
    lastSelectableDate: LocalDate,
    firstSelectableDate: LocalDate,
): DatePickerState = picker.rememberDatePickerState(startDate = selectedDate, maxDate = lastSelectableDate, minDate = firstSelectableDate)

/** The date the picker shows now. */
val DatePickerState.selectedDate: LocalDate
    get() = currentDate

/** The design system's date wheel picker over [state]. */
@Composable
fun DatePickerContent(state: DatePickerState, modifier: Modifier = Modifier) {
    DatePicker(state = state, modifier = modifier)
}
