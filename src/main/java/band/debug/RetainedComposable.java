/*
 * Recomposition lambda that redraws DebugSettingsTitle for the captured Connected state. It reuses
 * the changed-flags value stored at construction.
 */
package band.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetainedComposable implements Function2 {
    public final SimulatorScreenState.Connected ofState_type;
    public final int switching_field;

    public RetainedComposable(SimulatorScreenState.Connected connected, int i) {
        this.ofState_type = connected;
        // The stored flags value replaces the Integer that invoke receives, which is ignored.
        this.switching_field = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored int is OR-ed with 1 before RecomposeScopeImplKt.updateChangedFlags, so bit 0 is always set. For example, 4
        // becomes 5.
        BandDebugScreenKt.DebugSettingsTitle(this.ofState_type, composer, RecomposeScopeImplKt.updateChangedFlags(this.switching_field | 1));
        return Unit.INSTANCE;
    }
}
