/*
 * Captures a history view state and, when invoked with a Composer, draws
 * CustomActivityHistoryScreen for it.
 */
package customactivity.history;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanScreenLambda implements Function2 {
    public final HistoryViewState owner;

    public PlanScreenLambda(HistoryViewState historyViewState, int i) {
        this.owner = historyViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        HistoryViewState historyViewState = this.owner;
        // The flags derive from the constant 1 on every call, whatever int the constructor
        // received.
        CustomActivityHistoryScreenKt.CustomActivityHistoryScreen(historyViewState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
