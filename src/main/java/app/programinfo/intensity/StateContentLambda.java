/*
 * Calls NorteTixIntensityScreenKt.NorteTixIntensityScreen with the view state captured at
 * construction whenever it is invoked with a Composer. It holds the general view state, not only
 * its Loaded case, ignores the second argument and returns Unit.
 */
package app.programinfo.intensity;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    public final NorteTixIntensityViewState $state;

    public StateContentLambda(NorteTixIntensityViewState norteTixIntensityViewState, int changed) {
        this.$state = norteTixIntensityViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        NorteTixIntensityScreenKt.NorteTixIntensityScreen(this.$state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
