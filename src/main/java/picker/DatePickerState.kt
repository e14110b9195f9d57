/*
 * Keeps the selected date of a three-column date picker in Compose state and moves the day, month
 * and year columns to match it. Each change goes through scrollToDate, which clamps the date into
 * the min–max range before it stores the date and scrolls.
 */
package picker

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.jalvivo.obvibex.designsystem.molecule.picker.DatePickerColumn
import java.time.LocalDate
import java.time.Year
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.ui.picker.PickerColumnState

class DatePickerState internal constructor(
    startDate: LocalDate,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val columnOrder: List<DatePickerColumn>,
    val dayState: PickerColumnState,
    val monthState: PickerColumnState,
    val yearState: PickerColumnState
) {
    /**
     * Structural equality means that writing an equal date does not notify readers.
     */
    private val _currentDate = mutableStateOf(
        startDate,
        structuralEqualityPolicy()
    )

    val currentDate: LocalDate
        get() = _currentDate.value

    suspend fun scrollToDate(date: LocalDate) {
        val newDate = when {
            date < minDate -> minDate
            date > maxDate -> maxDate
            else -> date
        }
        _currentDate.value = newDate
        // The three column scrolls run concurrently, and coroutineScope returns only after all of
        // them finish.
        coroutineScope {
            launch { dayState.scrollToIndex(currentDate.dayOfMonth - 1) }
            launch { monthState.scrollToIndex(currentDate.monthValue - 1) }
            // Year rows start at minDate's year, so a date three years later scrolls to index 3.
            launch { yearState.scrollToIndex(currentDate.year - minDate.year) }
        }
    }

    /**
     * The index is zero-based and must be non-negative, since withDayOfMonth rejects day 0 or
     * below; index 30 in April becomes day 31, which is clamped to 30.
     */
    suspend fun scrollToDay(index: Int) {
        // Clamp to the month's length; February only has 29 days in leap years
        val day = (index + 1).coerceAtMost(
            if (Year.of(currentDate.year).isLeap) {
                currentDate.month.maxLength()
            } else {
                currentDate.month.minLength()
            }
        )
        scrollToDate(currentDate.withDayOfMonth(day))
    }
}
