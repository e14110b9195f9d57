/*
 * Returns the month at the given index from the view model's paged months. The index is unboxed,
 * so a null throws NullPointerException, and range handling is left to PagedItems.
 */
package app.quamevex;

import kotlin.jvm.functions.Function1;

import app.calendar2.CalendarMonth;

public final class MonthLookup implements Function1<Integer, CalendarMonth> {
    public final CalendarViewModel viewModel;

    public MonthLookup(CalendarViewModel calendarViewModel) {
        this.viewModel = calendarViewModel;
    }

    @Override
    public final CalendarMonth invoke(Integer num) {
        int intValue = num.intValue();
        return (CalendarMonth) this.viewModel.months.get(intValue);
    }
}
