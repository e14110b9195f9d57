/*
 * Recomposition callback that calls TrackerDataSection again with the captured view state and
 * scope. It passes along the composer it receives and changed flags of 1 run through
 * updateChangedFlags.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker6 implements Function2 {
    public final FitnessTrackerDebugViewState state;
    public final CoroutineScope modifier;

    public ComposableInvoker6(FitnessTrackerDebugViewState state, CoroutineScope modifier, int unused) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument must be a non-null Integer, since it is unboxed before
        // TrackerDataSection runs.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        FitnessTrackerDebugScreenKt.TrackerDataSection(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
