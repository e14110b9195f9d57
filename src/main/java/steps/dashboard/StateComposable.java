package steps.dashboard;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.scope.r4_2;

/**
 * Renders Screen from a fixed chart state and its animated data.
 */
public final class StateComposable implements Function2 {
    public final ChartState state;
    public final r4_2 data;

    /**
     * The changed argument is not kept.
     */
    public StateComposable(ChartState state, r4_2 animated, int changed) {
        this.state = state;
        this.data = animated;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        Composer composer = (Composer)paramObject;
        // Always r3_2.b(1), regardless of what the caller supplied.
        int changed = r3_2.b(1);
        ChartState state = this.state;
        r4_2 animated = this.data;
        StepsStatsDashboardScreenKt.Screen(state, animated, composer, changed);
        return Unit.INSTANCE;
    }
}
