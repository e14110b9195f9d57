/*
 * Wraps one DaySlot.drawDaySlot call as a Function2, so the slot can be drawn again with whatever
 * Composer is passed first. The date, modifier, optional click callback, enabled flag and changed
 * flags are fixed at construction and reused unchanged on every invoke. The second argument of
 * invoke is ignored, and invoke always returns Unit.INSTANCE.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerContentFactory implements Function2 {
    public final LocalDate date;
    public final Modifier modifier;
    /**
     * Passed on to DaySlot.drawDaySlot as is; nothing here checks it for null.
     */
    public final Function1 onDateClick;
    public final boolean enabled;
    public final int changedFlags;

    public DatePickerContentFactory(LocalDate date, Modifier modifier, Function1 onDateClick, boolean enabled, int changedFlags) {
        this.date = date;
        this.modifier = modifier;
        this.onDateClick = onDateClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Bit 0 is always set before the flags go through RecomposeScopeImplKt.updateChangedFlags. For example, 6 becomes 7 and 7
        // stays 7.
        DaySlot.drawDaySlot(this.date, this.modifier, this.onDateClick, this.enabled, (Composer) left, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
