/*
 * Returns the month for the first entry in the pager's list of visible items. When i0 yields no
 * entry, the month at index 0 is used.
 */
package app.quamevex;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.calendar2.CalendarMonth;
import app.paging.PagedItems;
import app.ui.modifier.PageEntry;

public final class FirstVisibleMonthProvider implements Function0<CalendarMonth> {
    public final CalendarViewModel viewModel;

    public FirstVisibleMonthProvider(CalendarViewModel calendarViewModel) {
        this.viewModel = calendarViewModel;
    }

    @Override
    public final CalendarMonth invoke() {
        CalendarViewModel calendarViewModel = this.viewModel;
        PagedItems<CalendarMonth> months = calendarViewModel.months;
        // The visible items are read from the pager's current layout info on every call. i0's
        // result is null-checked, so a null falls back to page 0.
        PageEntry pageEntry = (PageEntry) CollectionsKt.i0(calendarViewModel.pagerState.getLayoutInfo().getVisibleItems());
        return months.get(pageEntry != null ? pageEntry.getIndex() : 0);
    }
}
