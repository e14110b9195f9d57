/*
 * Passes the picker's current date to the selection action, then clears the loading flag; if the
 * action throws, the flag stays set.
 */
package app.ixleza

import actions.ActionFlow
import java.time.LocalDate
import picker.DatePickerState
import androidx.compose.runtime.MutableState

internal class DateSelectionCoroutine(
  private val onDateSelected: ActionFlow<suspend (LocalDate) -> Unit>,
  private val dateProvider: DatePickerState,
  private val loadingState: MutableState<Boolean>,
) {

  suspend fun run() {
    onDateSelected.action(dateProvider.currentDate)
    loadingState.value = false
  }
}
