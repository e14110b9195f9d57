/*
 * Calls the state's back-button action with the picker's current date when enabled is true and
 * enabledState false, otherwise with null; the screen passes its changed and out-of-range flags.
 */
package birthday.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import picker.DatePickerState

suspend fun BirthdayNotifyCoroutine(
    state: BirthdayState.Loaded,
    dates: DatePickerState,
    enabled: MutableState<Boolean>,
    enabledState: State<Boolean>,
) {
    val action = state.backButtonClicked.action
    val date = dates.currentDate
    action(
        if (enabled.value && !enabledState.value) {
            date
        } else {
            null
        },
    )
}
