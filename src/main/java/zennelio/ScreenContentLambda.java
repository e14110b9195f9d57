/*
 * Recomposition entry for the steps time row, storing the time picker props, the selected and
 * enabled flags, the change and click callbacks and the modifier. Each invoke passes them
 * unchanged to StepsTimeRow.
 */
package zennelio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.timepicker.TimePickerProps;

public final class ScreenContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onTimeChanged;
    public final Function0 onClick;
    public final Modifier modifier;
    public final TimePickerProps state;

    /**
     * The changed value given to the constructor is not stored; invoke always passes its own fixed
     * flags instead.
     */
    public ScreenContentLambda(TimePickerProps timePickerProps, boolean selected, Function1 onTimeChanged, Function0 onClick, Modifier modifier, boolean enabled, int changed) {
        this.state = timePickerProps;
        this.selected = selected;
        this.onTimeChanged = onTimeChanged;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        changed.intValue();
        // The row is redrawn from the values captured when this object was built, so a change in
        // the time or selection needs a new instance to show up.
        ZenneLioDataPointScreenKt.StepsTimeRow(this.state, this.selected, this.onTimeChanged, this.onClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(393));
        return Unit.INSTANCE;
    }
}
