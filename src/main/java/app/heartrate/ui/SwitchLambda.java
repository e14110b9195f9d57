/*
 * Replays one HeartRateSectionKt.HeartRateRangeSection call with the HRRangeProps, three flags and
 * modifier stored at construction. invoke casts p1 to Composer and requires p2 to be an Integer.
 * It then passes everything in constructor order, with the Composer and the recomputed flags last.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import io.HRRangeProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchLambda implements Function2 {
    public final HRRangeProps state;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final Modifier modifier;
    public final int changed;

    public SwitchLambda(HRRangeProps state, boolean enabled, boolean selected, boolean checked, Modifier modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit of changed is set before RecomposeScopeImplKt.updateChangedFlags, e.g. 8 becomes 9. p2's value is never used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // enabled, selected and checked are passed by position, so swapping constructor arguments
        // silently swaps their meaning.
        HeartRateSectionKt.HeartRateRangeSection(state, this.enabled, this.selected, checked, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
