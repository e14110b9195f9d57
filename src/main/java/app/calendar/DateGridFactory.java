/*
 * Captures the date, modifier, click callback, enabled flag and changed flags of one
 * DefaultDayCell.drawDefaultDay call, so the call can be replayed as a Function2 with a new
 * Composer. Only the first argument of invoke is read. The stored values do not change between
 * replays.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateGridFactory implements Function2 {
    public final LocalDate date;
    public final Modifier modifier;
    public final Function1 onDateClick;
    public final boolean enabled;
    public final int changedFlags;

    public DateGridFactory(LocalDate date, Modifier modifier, Function1 onDateClick, boolean enabled, int changedFlags) {
        this.date = date;
        this.modifier = modifier;
        this.onDateClick = onDateClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Bit 0 of changedFlags is set before updateChangedFlags, so 2 becomes 3 and 3 stays 3.
        DefaultDayCell.drawDefaultDay(this.date, this.modifier, this.onDateClick, this.enabled, (Composer) left, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
