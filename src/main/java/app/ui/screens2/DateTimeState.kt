/*
 * Keeps the picked date and time as Compose state and joins them into one LocalDateTime. Writes go
 * to dateState and timeState, while reads go through the derived states, so readers see the latest
 * value set.
 */
package app.ui.screens2

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import picker.DatePickerState
import app.timepicker.TimePickerProps
import app.timepicker.toLocalTime
import java.time.LocalDateTime

class DateTimeState(
    date: DatePickerState,
    time: TimePickerProps,
) {
    val dateState = mutableStateOf(date)
    val dateDerived = derivedStateOf(
        calculation = { dateState.value },
    )
    val timeState = mutableStateOf(time)
    val timeDerived = derivedStateOf(
        calculation = { timeState.value },
    )

    /**
     * Uses whatever date and time were set last; no time zone is applied.
     */
    fun toLocalDateTime(): LocalDateTime =
            LocalDateTime.of(
                    dateDerived.value.currentDate,
                    timeDerived.value.toLocalTime(),
            )

    fun setTime(
            time: TimePickerProps,
    ) {
        this.timeState.value = time
    }
}
