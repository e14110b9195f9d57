/*
 * Stores an expanded flag and a rotation so each invocation with a Composer can draw
 * AnimatedChevron with them.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIndicator implements Function2 {
    public final boolean expanded;
    public final float rotation;

    public ToggleIndicator(boolean expanded, float rotation, int changed) {
        this.expanded = expanded;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The forwarded flags are always the constant 7 run through updateChangedFlags, whatever
        // Integer the caller passes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        OldBraleRoAvailableScreenKt.AnimatedChevron(this.expanded, this.rotation, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
