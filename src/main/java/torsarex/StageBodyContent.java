package torsarex;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

/** Recomposes the band data popup for the given panel state. */
public final class StageBodyContent implements Function2 {
    public final SleepPanelViewState stageState;
    public final State sourceState;

    public StageBodyContent(final SleepPanelViewState stageState, final State sourceState, final int n) {
        this.stageState = stageState;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((Integer)p2).intValue();
        // The unboxed p2 is discarded, yet the cast still throws if p2 is null or not an Integer;
        // the value passed on is always RecomposeScopeImplKt.updateChangedFlags(9).
        HealthMetricsDebugSleepPanelKt.BandDataEffectPopup(this.stageState, this.sourceState, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
