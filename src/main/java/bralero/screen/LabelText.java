/*
 * Keeps the three values of one CapturedMealPhoto call and replays that call on each invocation
 * with a Composer.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders CapturedMealPhoto. Label, index and fraction are forwarded unchanged in that order, and
 * the flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class LabelText implements Function2 {
    public final String label;
    public final int index;
    /**
     * Float passed as the third argument; this class applies no range check, so any value,
     * including NaN, reaches CapturedMealPhoto as given.
     */
    public final float fraction;

    public LabelText(String label, int index, float fraction, int changed) {
        this.label = label;
        this.index = index;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OldBraleRoAvailableScreenKt.CapturedMealPhoto(this.label, this.index, this.fraction, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
