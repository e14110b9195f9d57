/*
 * Re-invokes MonthlyGoalHighlightsKt.goalHighlights with the captured view state, ChartColorState
 * and Modifier, using the Composer passed as the first argument. The changed flags from
 * construction get bit 0 set, then pass through RecomposeScopeImplKt.updateChangedFlags before the
 * call.
 */
package dashboard.goalchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    public final MonthlyGoalViewState state;
    public final ChartColorState content;
    public final Modifier modifier;
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // For example, captured flags of 6 become 7, while 7 stays 7.
        int combinedFlags = changedFlags | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        // The ChartColorState comes before the Modifier in this call, which differs from the order
        // in which the goal chart lambdas pass a Modifier.
        MonthlyGoalHighlightsKt.goalHighlights(
            state,
            content,
            modifier,
            composerState,
            updated
        );

        return Unit.INSTANCE;
    }

    public StateContentLambda(
        MonthlyGoalViewState state,
        ChartColorState content,
        Modifier modifier,
        int changedFlags
    ) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
