/*
 * Re-invokes MonthlyGoalHighlightsKt.goalHighlightsScreen with the captured view state, Modifier
 * and ChartColorState, passing the Composer given as the first argument. The first flag word comes
 * from a constant, and the captured changedFlags is forwarded unchanged as the last argument.
 */
package dashboard.goalchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    public final MonthlyGoalViewState state;
    public final Modifier modifier;
    public final ChartColorState state2;
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // 49 | 1 is still 49, because bit 0 of 49 is already set, so every invocation passes the
        // same updated value no matter what changedFlags holds.
        int combinedFlags = 49 | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        MonthlyGoalHighlightsKt.goalHighlightsScreen(
            state,
            modifier,
            state2,
            composerState,
            updated,
            changedFlags
        );

        return Unit.INSTANCE;
    }

    /**
     * The last int parameter is what ends up in changedFlags.
     */
    public SpacedContentLambda(
        MonthlyGoalViewState state,
        Modifier modifier,
        ChartColorState state2,
        int unusedFlag,
        int changedFlags
    ) {
        this.state = state;
        this.modifier = modifier;
        this.state2 = state2;
        this.changedFlags = changedFlags;
    }
}
