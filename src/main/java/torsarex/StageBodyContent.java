package torsarex;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.scope.AnimatedValue;

/** Recomposes the band data popup for the given panel state. */
public final class StageBodyContent implements Function2 {
    public final SleepPanelViewState stageState;
    public final AnimatedValue sourceState;

    public StageBodyContent(final SleepPanelViewState stageState, final AnimatedValue sourceState, final int n) {
        this.stageState = stageState;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((Integer)p2).intValue();
        // The unboxed p2 is discarded, yet the cast still throws if p2 is null or not an Integer;
        // the value passed on is always r3_2.b(9).
        HealthMetricsDebugSleepPanelKt.BandDataEffectPopup(this.stageState, this.sourceState, (Composer)p1, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
