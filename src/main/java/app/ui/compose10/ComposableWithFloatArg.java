/*
 * Captures an int, a long, a no-argument callback and flags, then on each invoke re-renders
 * AppComponent.SliderContent with those values and the given Composer. This class forwards
 * onChange without ever calling it itself.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWithFloatArg implements Function2 {
    public final int sliderId;
    public final long seed;
    public final Function0 onChange;
    public final int flags;

    public ComposableWithFloatArg(int sliderId, long seed, Function0 onChange, int flags) {
        this.sliderId = sliderId;
        this.seed = seed;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 of the captured flags is forced on before RecomposeScopeImplKt.updateChangedFlags; flags 6 becomes RecomposeScopeImplKt.updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order, with the composer and the converted flags
        // appended last.
        AppComponent.SliderContent(this.sliderId, this.seed, this.onChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
