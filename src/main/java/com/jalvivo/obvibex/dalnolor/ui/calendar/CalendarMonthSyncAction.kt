/*
 * Brings a CalendarViewModel in line with one Content view state, then loads the given month. Each
 * value is written, followed by refresh(), only when it differs from the view model's own.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import app.quamevex.CalendarViewModel
import java.time.YearMonth

class CalendarMonthSyncAction(
    private val calendarViewModel: CalendarViewModel,
    private val viewState: QuameVexViewState.Content,
    private val mode: QuameVexMode,
    private val month: YearMonth
) {

    suspend operator fun invoke() {
        if (viewState.currentMonth != calendarViewModel.month) {
            calendarViewModel.monthState.value = viewState.currentMonth
            calendarViewModel.refresh()
        }

        // EDIT mode selects editMonth; every other mode falls through to createMonth.
        val selectedMonth = when (mode) {
            QuameVexMode.EDIT -> viewState.editMonth
            else -> viewState.createMonth
        }

        if (selectedMonth != calendarViewModel.selectedMonth) {
            calendarViewModel.selectedState.value = selectedMonth
            calendarViewModel.refresh()
        }

        calendarViewModel.loadMonth(month = month)
    }
}
