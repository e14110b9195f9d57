package app.timepicker

/**
 * The weekday circles of the reminder setup picker, in display order. A position in [days] is
 * the index the picker reports when a day is tapped.
 */
data class DaysPickerProps(val days: Set<DayProps>)
