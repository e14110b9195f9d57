/*
 * Composable lambda that draws PeriodLengthRow whenever Compose invokes it, using a picker column
 * state, a colour, an expanded flag and a click callback.
 */
package app.dalnolor.cycleinfo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.picker.PickerColumnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PeriodLengthRowComposable implements Function2 {
    public final PickerColumnState pickerState;
    /**
     * Colour packed into a long, passed unchanged to PeriodLengthRow.
     */
    public final long color;
    public final boolean expanded;
    public final Function0 onClick;

    public PeriodLengthRowComposable(PickerColumnState pickerColumnState, long color, boolean expanded, Function0 function0, int i) {
        this.pickerState = pickerColumnState;
        this.color = color;
        this.expanded = expanded;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant on every call, not from a stored changed value. The
        // Integer argument is unboxed only to be discarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        CycleInfoInputPageKt.PeriodLengthRow(this.pickerState, this.color, this.expanded, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
