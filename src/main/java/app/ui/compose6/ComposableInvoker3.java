/*
 * Recomposition callback that calls FitnessTrackerDebugScreen again with the captured state. It
 * passes the composer and the stored flags, with bit 1 set, through updateChangedFlags.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final FitnessTrackerDebugViewState state;
    public final int flags;

    public ComposableInvoker3(FitnessTrackerDebugViewState state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // For example, stored flags of 4 become 5 and flags of 5 stay 5 before updateChangedFlags
        // adjusts them.
        FitnessTrackerDebugScreenKt.FitnessTrackerDebugScreen(state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
