/*
 * Passes the date currently selected in the picker state to the held suspend date action.
 */
package app.actions2

import java.time.LocalDate
import picker.DatePickerState
import actions.ActionFlow

internal suspend fun dateActionCoroutine(
    dateActionHolder: ActionFlow<suspend (LocalDate) -> Unit>,
    dateProvider: DatePickerState,
) {
    val dateAction = dateActionHolder.action
    dateAction(dateProvider.currentDate)
}
