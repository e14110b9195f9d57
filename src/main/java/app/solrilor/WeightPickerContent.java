/*
 * Restart lambda for WeightRow. It keeps the picker state, unit, callbacks, expanded and enabled
 * flags, modifier and Compose flag masks from one call, and passes them back unchanged when
 * Compose re-runs that row.
 */
package app.solrilor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import picker.WeightPickerState;

public final class WeightPickerContent implements Function2 {
    public final WeightPickerState weightPickerState;
    public final WeightUnit weightUnit;
    /**
     * Forwarded to WeightRow as it is; this class never calls it.
     */
    public final Function1 onValueChange;
    public final boolean expanded;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public WeightPickerContent(WeightPickerState weightPickerState, WeightUnit weightUnit, Function1 function1, boolean expanded, Function0 function0, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.weightPickerState = weightPickerState;
        this.weightUnit = weightUnit;
        this.onValueChange = function1;
        this.expanded = expanded;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The saved changed flags get their lowest bit
        // set so WeightRow runs rather than skips, and updateChangedFlags prepares them for the
        // restarted call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask goes last and unaltered, so any parameter defaulted in the first call
        // stays defaulted.
        EditUnusualSolriLorEntryScreenKt.WeightRow(this.weightPickerState, this.weightUnit, this.onValueChange, this.expanded, this.onClick, this.modifier, this.enabled, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
