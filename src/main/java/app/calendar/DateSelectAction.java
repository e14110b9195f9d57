/*
 * Binds one LocalDate to an optional date-click callback, so invoking this Function0 reports that
 * date, and it always returns Unit.
 */
package app.calendar;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectAction implements Function0 {
    public final Function1 onDateClick;
    public final LocalDate date;

    public DateSelectAction(Function1 onDateClick, LocalDate date) {
        this.onDateClick = onDateClick;
        this.date = date;
    }

    @Override
    public final Object invoke() {
        Function1 onDateClick = this.onDateClick;
        LocalDate date = this.date;
        // With a null callback, invoke does nothing.
        if (onDateClick != null) {
            onDateClick.invoke(date);
        }
        return Unit.INSTANCE;
    }
}
