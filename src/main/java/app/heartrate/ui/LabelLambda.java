/*
 * Replays one CircleProgressKt.CircleProgressValue call with the index, label, duration and
 * modifier fixed at construction, so that invoke supplies only the Composer and the recomputed
 * flags. index and durationMs are boxed and may be null; they are passed through unchecked.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelLambda implements Function2 {
    public final Integer index;
    public final String label;
    public final Long durationMs;
    public final Modifier modifier;
    public final int changed;

    public LabelLambda(Integer index, String label, Long durationMs, Modifier modifier, int changed) {
        this.index = index;
        this.label = label;
        this.durationMs = durationMs;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Sets the low bit before RecomposeScopeImplKt.updateChangedFlags, e.g. changed 6 becomes 7. p2 is only cast-checked.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The arguments keep constructor order, with the Composer and flags appended.
        CircleProgressKt.CircleProgressValue(index, label, durationMs, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
