package steps.dashboard;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.scope.r4_2;

/**
 * Renders Content from the stored available state and data.
 */
public final class StateIndexComposable implements Function2 {
    public final ChartState.Available state;
    public final r4_2 data;
    public final int flags;

    public StateIndexComposable(ChartState.Available state, r4_2 data, int flags) {
        this.state = state;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        Composer composer = (Composer)paramObject;
        ChartState.Available state = this.state;
        r4_2 data = this.data;
        int flags = this.flags;
        // OR with 1 forces bit 0 before r3_2.b: flags 2 becomes 3, and 1 stays 1.
        int combinedFlags = r3_2.b(flags | 1);
        StepsStatsDashboardScreenKt.Content(state, data, composer, combinedFlags);
        return Unit.INSTANCE;
    }
}
