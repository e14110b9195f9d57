/*
 * Draws the month header for each CalendarMonth as a ColumnScope composable lambda. editingState
 * and expandedState are MutableStates shared with the owner and read on every call, so changing
 * them shows on the next recomposition.
 */
package app.mivoria

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.calendar2.CalendarMonth
import app.monthpicker.EditableMonthPicker
import app.monthpicker.MonthPicker
import app.quamevex.CalendarViewModel

class CalendarMonthContent(
    private val calendarState: CalendarViewModel,
    private val onPrevClick: () -> Unit,
    private val onNextClick: () -> Unit,
    private val editingState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
) : Function4<ColumnScope, CalendarMonth, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        calendarMonth: CalendarMonth,
        composer: Composer,
        changed: Int,
    ) {
        // While editing, only the month equal to calendarState.currentMonth() gets the editable
        // picker; other months, and every month outside editing, get MonthPicker.
        if (editingState.value && calendarMonth.yearMonth == calendarState.currentMonth()) {
            EditableMonthPicker(
                scope = scope,
                yearMonth = calendarMonth.yearMonth,
                onPrevClick = onPrevClick,
                onNextClick = onNextClick,
                expanded = expandedState.value,
                null,
            )
        } else MonthPicker(yearMonth = calendarMonth.yearMonth, null)
    }
}
