/*
 * Compose restart lambda that calls FastingTimePicker again with the seven values captured at
 * construction. The composer is the only thing taken from the caller, and the incoming changed
 * flags are read and discarded. A recomposition therefore redraws the picker with the same
 * captured visibility, picker state, label, flags and callbacks.
 */
package fasting.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import picker.MonthDayTimePickerState;

public final class FastingTimePickerLambda implements Function2 {
    public final boolean visible;
    public final MonthDayTimePickerState pickerState;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onConfirm;
    /**
     * onConfirm and onDismiss are handed on without being called; FastingTimePicker decides when
     * to run them.
     */
    public final Function0 onDismiss;

    /**
     * The int argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public FastingTimePickerLambda(boolean visible, MonthDayTimePickerState pickerState, String label, boolean enabled, boolean selected, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.pickerState = pickerState;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The arguments follow constructor order. The fixed updateChangedFlags(1) replaces the
        // caller's flags, so those flags have no effect on this call.
        FastingTimePickerKt.FastingTimePicker(this.visible, this.pickerState, this.label, this.enabled, this.selected, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
