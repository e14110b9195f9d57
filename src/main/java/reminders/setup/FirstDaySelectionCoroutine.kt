/*
 * Sends the day at a given index in the picker to the date-change action.
 */
package reminders.setup

internal suspend fun firstDaySelectionCoroutine(props: ViewState.Loaded, dayIndex: Int) {
    // elementAt throws IndexOutOfBoundsException when dayIndex is outside the set.
    val selectedDay = props.datesSelectionProps.daysPickerProps.days.elementAt(dayIndex)
    props.datesSelectionProps.onDateChanged.action(selectedDay)
}
