/*
 * Recomposition callback that calls DebugContent again with the captured view state and the
 * composer it receives, using changed flags of 1 run through updateChangedFlags. The second
 * argument must be a non-null Integer, since it is unboxed first.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    public final FitnessTrackerDebugViewState state;

    public ComposableInvoker4(FitnessTrackerDebugViewState state, int unused) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        FitnessTrackerDebugScreenKt.DebugContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
