/*
 * Hands the picker's current date to the loaded state's next-button action.
 */
package birthday.ui

import picker.DatePickerState

suspend fun BirthdayChangeCoroutine(
    state: BirthdayState.Loaded,
    dates: DatePickerState,
) {
    val action = state.nextButtonClicked.action
    val date = dates.currentDate
    action(date)
}
