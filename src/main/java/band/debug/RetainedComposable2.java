/*
 * Recomposition lambda that redraws BandDebugPanel for the captured SimulatorScreenState. It uses
 * the flags value captured at construction rather than the Integer passed to invoke.
 */
package band.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetainedComposable2 implements Function2 {
    public final SimulatorScreenState input_value;
    public final int switching_field;

    public RetainedComposable2(SimulatorScreenState simulatorScreenState, int i) {
        this.input_value = simulatorScreenState;
        this.switching_field = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, a stored 0 becomes 1 and a
        // stored 6 becomes 7.
        BandDebugScreenKt.BandDebugPanel(this.input_value, composer, RecomposeScopeImplKt.updateChangedFlags(this.switching_field | 1));
        return Unit.INSTANCE;
    }
}
