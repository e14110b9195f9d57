package birthday.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take
import picker.DatePickerState

// Marks the date as changed once the picker first moves away from the stored date.
suspend fun BirthdayDateSyncCoroutine(
    dates: DatePickerState,
    state: BirthdayState.Loaded,
    enabled: MutableState<Boolean>,
) {
    // drop(1) skips snapshotFlow's first emission of the current date; take(1) stops after the
    // first differing date, so the flag flips once.
    DateFlowCollector(
        source = snapshotFlow { dates.currentDate }.drop(1),
        state = state,
    )
        .take(1)
        .collect(
            collector = BirthdayDateCollector(
                isEnabled = enabled,
            ),
        )
}
