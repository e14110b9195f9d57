/*
 * Stores the arguments of a CalendarDayKt.CalendarDay call that takes a long time value where
 * other day cells take a Modifier. invoke(composer, changed) can then call it again with the same
 * values on whatever Composer it is given.
 */
package app.calendar;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateLongComposableInvoker implements Function2 {
    public final LocalDate date;
    public final long timeMillis;
    public final Function1 onDateSelected;
    public final int changedFlags;
    public final boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // getClass() throws NullPointerException if the changed argument is null; the flags passed
        // on are built from changedFlags alone.
        num.getClass();
        // Sets the lowest bit of the stored flags before RecomposeScopeImplKt.updateChangedFlags
        // adjusts them; for example, stored 6 goes in as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CalendarDayKt.CalendarDay(this.date, this.timeMillis, this.onDateSelected, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }

    public DateLongComposableInvoker(LocalDate localDate, long timeMillis, Function1 function1, boolean enabled, int changedFlags) {
        this.date = localDate;
        this.timeMillis = timeMillis;
        this.onDateSelected = function1;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }
}
