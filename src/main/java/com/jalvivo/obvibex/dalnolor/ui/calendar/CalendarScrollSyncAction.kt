/*
 * Syncs a CalendarViewModel and two Compose flags with one Content view state. The shown month is
 * synced first and the flags are copied on every call. The list may then scroll, and the selection
 * is written last, with refresh() only on change.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import androidx.compose.runtime.MutableState
import app.quamevex.CalendarViewModel

class CalendarScrollSyncAction(
    private val calendarViewModel: CalendarViewModel,
    private val viewState: QuameVexViewState.Content,
    private val mode: QuameVexMode,
    private val yearFlagState: MutableState<Boolean>,
    private val monthFlagState: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        if (viewState.currentMonth != calendarViewModel.month) {
            calendarViewModel.monthState.value = viewState.currentMonth
            calendarViewModel.refresh()
        }

        yearFlagState.value = viewState.yearFlag
        monthFlagState.value = viewState.monthFlag
        val selectedMonth = when (mode) {
            QuameVexMode.EDIT -> viewState.editMonth
            else -> viewState.createMonth
        }
        val currentSelectedMonth = calendarViewModel.visibleMonthState.value.month
        // A positive result means the visible month is later, e.g. visible March against selected
        // January. A later or equal selected month never scrolls.
        val compare = currentSelectedMonth.compareTo(selectedMonth)

        // Scroll back when the selected month lies before the visible one
        if (compare > 0) {
            val lastIndex = calendarViewModel.indexOf(selectedMonth)
            // indexOf yields null when the month has no list item, and then no scroll happens.
            if (lastIndex != null) {
                calendarViewModel.listState.scrollToItem(index = lastIndex)
            }
        }

        if (selectedMonth != calendarViewModel.selectedMonth) {
            calendarViewModel.selectedState.value = selectedMonth
            calendarViewModel.refresh()
        }
    }
}
