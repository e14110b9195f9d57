/*
 * Restart lambda that calls EditWeightEntryScreenContent again with the captured Available state,
 * the padding and the changed flags from the first call.
 */
package app.editweight;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class WeightEntryContent implements Function2 {
    /**
     * These are the changed flags from the call that created this lambda; the int Compose passes
     * on restart is read and ignored in their favour.
     */
    public final int flags;
    public final EditWeightState.Available state;
    public final PaddingValues holder;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set before updateChangedFlags adjusts the flags for the restart. For example,
        // stored flags 0 become 1 before the adjustment.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EditWeightEntryScreenKt.EditWeightEntryScreenContent(this.state, this.holder, (Composer) obj, b);
        return Unit.INSTANCE;
    }

    public WeightEntryContent(EditWeightState.Available available, PaddingValues paddingValues, int flags) {
        this.state = available;
        this.holder = paddingValues;
        this.flags = flags;
    }
}
