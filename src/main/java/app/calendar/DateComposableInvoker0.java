/*
 * Stores the arguments of a CalendarDayGroup.DayGroup call so that invoke(composer, changed) can
 * call it again. The call reuses the same date, modifier, callback and enabled flag on whatever
 * Composer it is given.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateComposableInvoker0 implements Function2 {
    public final LocalDate date;
    public final Modifier modifier;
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
        CalendarDayGroup.DayGroup(this.date, this.modifier, this.onDateSelected, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }

    public DateComposableInvoker0(LocalDate localDate, Modifier modifier, Function1 function1, boolean enabled, int changedFlags) {
        this.date = localDate;
        this.modifier = modifier;
        this.onDateSelected = function1;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }
}
