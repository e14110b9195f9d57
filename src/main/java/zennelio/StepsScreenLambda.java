/*
 * Recomposition entry for the steps date row, storing the date picker state, the date text, the
 * selected and enabled flags, the click callback and the modifier. Each invoke passes these saved
 * values to StepsDateRow.
 */
package zennelio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import picker.DatePickerState;

public final class StepsScreenLambda implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final DatePickerState state;
    public final String dateText;

    /**
     * The changed argument is dropped; only the six row inputs are kept for later calls.
     */
    public StepsScreenLambda(DatePickerState datePickerState, String dateText, boolean selected, Function0 onClick, Modifier modifier, boolean enabled, int changed) {
        this.state = datePickerState;
        this.dateText = dateText;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        changed.intValue();
        // Unlike the other row entries, this one asks for flags built from 1 alone, so no extra
        // argument bits are marked here.
        ZenneLioDataPointScreenKt.StepsDateRow(this.state, this.dateText, this.selected, this.onClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
