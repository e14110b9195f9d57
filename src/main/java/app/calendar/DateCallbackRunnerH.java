/*
 * Holds a date and an optional date callback so that invoke() can later hand the date to the
 * callback, always returning Unit.
 */
package app.calendar;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateCallbackRunnerH implements Function0 {
    public final Function1 onDateSelected;
    public final LocalDate date;

    @Override
    public final Object invoke() {
        Function1<LocalDate, Unit> function1 = this.onDateSelected;
        LocalDate localDate = this.date;
        // When the callback is null, nothing is called and invoke() still returns Unit.
        if (function1 != null) {
            function1.invoke(localDate);
        }
        return Unit.INSTANCE;
    }

    public DateCallbackRunnerH(Function1 onDateSelected, LocalDate date) {
        this.onDateSelected = onDateSelected;
        this.date = date;
    }
}
