/*
 * Holds every argument of one DateRow call, so Compose can run DateRow again when that scope is
 * recomposed. The saved values are passed back unchanged.
 */
package app.solrilor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import picker.DatePickerState;

public final class LabelTextContent implements Function2 {
    public final DatePickerState datePickerState;
    public final String label;
    public final boolean expanded;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public LabelTextContent(DatePickerState datePickerState, String str, boolean expanded, Function0 function0, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.datePickerState = datePickerState;
        this.label = str;
        this.expanded = expanded;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is only null-checked; the saved flags are used in its place.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit of the saved changed flags makes DateRow run rather than skip.
        // updateChangedFlags then adjusts the flags for the restarted call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask is passed as captured, so any parameter that used its default in the
        // first call uses it again.
        EditUnusualSolriLorEntryScreenKt.DateRow(this.datePickerState, this.label, this.expanded, this.onClick, this.modifier, this.enabled, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
