/*
 * Re-invokes GoalHighlightChartKt.GoalHighlightChart with seven captured values and the Composer
 * passed as its first argument. The changed flags captured at construction are adjusted before the
 * call, so one instance repeats the same call every time it is invoked.
 */
package dashboard.goalchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final int listState;
    public final int emptyMessage;
    public final float selectionState;
    public final float score;
    public final ChartColorState state;
    /**
     * These are the changed flags from the original call; invoke derives the flags it passes on
     * from this value.
     */
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // Sets bit 0 on the captured flags before they pass through RecomposeScopeImplKt.updateChangedFlags, e.g. 6 becomes 7.
        int combinedFlags = changedFlags | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        // Arguments go out in constructor order, with the Composer and the updated flags last.
        // Since listState and emptyMessage are both int, and selectionState and score are both
        // float, swapping either pair here or in the constructor would still compile and would
        // pass mismatched values.
        GoalHighlightChartKt.GoalHighlightChart(
            items,
            modifier,
            listState,
            emptyMessage,
            selectionState,
            score,
            state,
            composerState,
            updated
        );

        return Unit.INSTANCE;
    }

    public ItemListLambda(
        List items,
        Modifier modifier,
        int listState,
        int emptyMessage,
        float selectionState,
        float score,
        ChartColorState state,
        int changedFlags
    ) {
        this.items = items;
        this.modifier = modifier;
        this.listState = listState;
        this.emptyMessage = emptyMessage;
        this.selectionState = selectionState;
        this.score = score;
        this.state = state;
        this.changedFlags = changedFlags;
    }
}
