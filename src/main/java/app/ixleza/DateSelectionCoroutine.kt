package app.ixleza

import app.common.ActionFlow
import java.time.LocalDate
import picker.DatePickerState
import app.compose.scope.v1_2

internal class DateSelectionCoroutine(
  private val onDateSelected: ActionFlow<suspend (LocalDate) -> Unit>,
  private val dateProvider: DatePickerState,
  private val loadingState: v1_2<Boolean>,
) {

  suspend fun run() {
    onDateSelected.action(dateProvider.getCurrentDate())
    // Loading is cleared only after the action returns; if it throws, the flag stays true.
    loadingState.value = false
  }
}
