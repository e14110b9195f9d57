/*
 * Re-invokes MonthlyGoalHighlightsKt.chartLegend with the captured ChartColorState and Modifier
 * and the Composer from the first argument. The stored changed flags get bit 0 set and pass
 * through RecomposeScopeImplKt.updateChangedFlags first.
 */
package dashboard.goalchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateModifierLambda implements Function2 {
    public final ChartColorState state;
    public final Modifier modifier;
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // Setting bit 0 turns 2 into 3; a value that is already odd passes through unchanged.
        int combinedFlags = changedFlags | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        MonthlyGoalHighlightsKt.chartLegend(
            state,
            modifier,
            composerState,
            updated
        );

        return Unit.INSTANCE;
    }

    public StateModifierLambda(
        ChartColorState state,
        Modifier modifier,
        int changedFlags
    ) {
        // Values are stored exactly as given, and invoke reads them on every call.
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
