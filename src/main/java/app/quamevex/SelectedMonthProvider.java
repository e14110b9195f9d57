/*
 * Returns the month for the pager's current page. Both the pager state and the paged months are
 * read from the view model on each call, so the result tracks the page shown when invoke runs.
 */
package app.quamevex;

import kotlin.jvm.functions.Function0;

import app.calendar2.CalendarMonth;
import app.paging.PagedItems;

public final class SelectedMonthProvider implements Function0<CalendarMonth> {
    public final CalendarViewModel viewModel;

    public SelectedMonthProvider(CalendarViewModel calendarViewModel) {
        this.viewModel = calendarViewModel;
    }

    @Override
    public final CalendarMonth invoke() {
        CalendarViewModel calendarViewModel = this.viewModel;
        PagedItems<CalendarMonth> months = calendarViewModel.months;
        int currentPage = calendarViewModel.pagerState.getCurrentPage();
        return months.get(currentPage);
    }
}
