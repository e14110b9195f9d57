/*
 * Stores the arguments of a CalendarDayWithThemeDefaultsKt.CalendarDayWithTheme call so that
 * invoke(composer, changed) can call it again. The call reuses the same date, modifier, callback,
 * enabled flag and kind on whatever Composer it is given.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateComposableInvokerM implements Function2 {
    public final LocalDate date;
    public final Modifier modifier;
    public final Function1 onDateSelected;
    public final int changedFlags;
    public final int kind;
    public final boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // getClass() throws NullPointerException if the changed argument is null; the flags passed
        // on are built from changedFlags alone.
        num.getClass();
        // Sets the lowest bit of the stored flags, so stored 6 goes in as 7; kind is passed on
        // unchanged as the last argument, after the flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CalendarDayWithThemeDefaultsKt.CalendarDayWithTheme(this.date, this.modifier, this.onDateSelected, this.enabled, composer, flags, this.kind);
        return Unit.INSTANCE;
    }

    public DateComposableInvokerM(LocalDate date, Modifier modifier, Function1 onDateSelected, boolean enabled, int changedFlags, int kind) {
        this.date = date;
        this.modifier = modifier;
        this.onDateSelected = onDateSelected;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }
}
