/*
 * Wraps one PeriodDayCellKt.PeriodDayCell call so it can be replayed with a new Composer. It
 * carries two flag words: the first is adjusted before each replay and the second is passed
 * through untouched. The second argument of invoke is ignored.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerContentWithFlagsFactory implements Function2 {
    public final LocalDate date;
    public final Modifier modifier;
    public final Function1 onDateClick;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Second flag word, handed to PeriodDayCell exactly as stored, without the bit-0 change.
     */
    public final int changedFlags2;

    public DatePickerContentWithFlagsFactory(LocalDate date, Modifier modifier, Function1 onDateClick, boolean enabled, int changedFlags, int changedFlags2) {
        this.date = date;
        this.modifier = modifier;
        this.onDateClick = onDateClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Only changedFlags is ORed with 1 and run through updateChangedFlags; for example, 0
        // becomes 1.
        PeriodDayCellKt.PeriodDayCell(this.date, this.modifier, this.onDateClick, this.enabled, (Composer) left, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
