/*
 * Composable lambda that draws LastPeriodRow each time Compose invokes it, using the captured date
 * picker state, colour, formatter, expanded flag and click callback.
 */
package app.dalnolor.cycleinfo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import picker.DatePickerState;

public final class DateFormattedComposable implements Function2 {
    public final DatePickerState datePickerState;
    /**
     * Colour packed into a long, handed unchanged to LastPeriodRow.
     */
    public final long color;
    public final DateTimeFormatter formatter;
    public final boolean expanded;
    public final Function0 onClick;

    public DateFormattedComposable(DatePickerState datePickerState, long color, DateTimeFormatter dateTimeFormatter, boolean expanded, Function0 function0, int i) {
        this.datePickerState = datePickerState;
        this.color = color;
        this.formatter = dateTimeFormatter;
        this.expanded = expanded;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are rebuilt from a fixed constant on every call, not from any stored value.
        // The Integer argument is unboxed only to be discarded, and throws if it is null.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        CycleInfoInputPageKt.LastPeriodRow(this.datePickerState, this.color, this.formatter, this.expanded, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
