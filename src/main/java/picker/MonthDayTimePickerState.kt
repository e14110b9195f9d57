/*
 * Holds a picker's selected date-time as Compose state, kept within minDateTime and maxDateTime,
 * along with the four column states that show it. updateTime clamps the requested time, stores it,
 * then suspends while ScrollToIndexCoroutine scrolls each column to match. dates is built once at
 * construction and gives the month-day column its indices. is24Hour decides how the hour index is
 * computed.
 */
package picker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.jalvivo.obvibex.designsystem.molecule.picker.MonthDayTimePickerColumn
import kotlinx.coroutines.coroutineScope
import app.ui.picker.PickerColumnState
import java.time.LocalDate
import java.time.LocalDateTime

@Suppress("UNCHECKED_CAST")
class MonthDayTimePickerState(
    startDateTime: LocalDateTime,
    val minDateTime: LocalDateTime,
    val maxDateTime: LocalDateTime,
    val monthDayState: PickerColumnState,
    val hourState: PickerColumnState,
    val minuteState: PickerColumnState,
    val amPmState: PickerColumnState
) {
    /**
     * Under structural equality, assigning an equal LocalDateTime does not notify readers.
     */
    val selectedDateTimeState: MutableState<LocalDateTime> = mutableStateOf(startDateTime, structuralEqualityPolicy())

    // Every day from minDateTime up to and including the day of maxDateTime
    val dates: List<LocalDate> =
        generateSequence(minDateTime.toLocalDate()) { it.plusDays(1).takeIf { next -> next <= maxDateTime.toLocalDate() } }.toList()
    var columns: List<MonthDayTimePickerColumn> = emptyList()
    var is24Hour: Boolean = false

    val selectedDateTime: LocalDateTime
        get() = selectedDateTimeState.value

    suspend fun updateTime(dateTime: LocalDateTime) {
        // With a minimum of 08:00, a request for 07:30 stores 08:00.
        val newTime = if (dateTime < minDateTime) {
            minDateTime
        } else if (dateTime > maxDateTime) {
            maxDateTime
        } else {
            dateTime
        }

        selectedDateTimeState.value = newTime

        // coroutineScope returns only after every scroll launched inside it has finished.
        coroutineScope { ScrollToIndexCoroutine(this, this@MonthDayTimePickerState).invoke() }
    }
}
