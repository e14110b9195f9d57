/*
 * Renders the ideal-weight content for one captured IdealWeightState.Loaded: each invoke hands
 * that state to IdealWeightScreenKt.IdealWeightScreenContent with fixed change flags, so it can be
 * used wherever a Function2<Composer, Integer, Unit> is expected.
 */
package app.help;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpContentLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Final and set once, so every recomposition through this object shows the same Loaded
     * instance; new data needs a new instance.
     */
    public final IdealWeightState.Loaded state;

    public HelpContentLambda(IdealWeightState.Loaded loaded, int i) {
        this.state = loaded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // The caller's flags are not forwarded. RecomposeScopeImplKt.updateChangedFlags(1) is always passed.
        num.intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        IdealWeightScreenKt.IdealWeightScreenContent(this.state, composer2, changed);
        return Unit.INSTANCE;
    }
}
