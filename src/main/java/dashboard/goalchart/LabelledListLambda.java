/*
 * Re-invokes MonthlyGoalHighlightsKt.goalChart with the captured list, three strings,
 * ChartColorState and Modifier, plus the Composer given as the first argument. The stored flags
 * get bit 0 set before passing through RecomposeScopeImplKt.updateChangedFlags.
 */
package dashboard.goalchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledListLambda implements Function2 {
    public final List items;
    public final String title;
    public final String subtitle;
    public final ChartColorState state;
    public final String hint;
    public final Modifier modifier;
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // Setting bit 0 turns 0 into 1 and 4 into 5, and leaves an odd value such as 3 unchanged.
        int combinedFlags = changedFlags | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        // title, subtitle and hint are all String, with hint placed after state, so a mix-up in
        // their order compiles silently and shows the wrong text.
        MonthlyGoalHighlightsKt.goalChart(
            items,
            title,
            subtitle,
            state,
            hint,
            modifier,
            composerState,
            updated
        );

        return Unit.INSTANCE;
    }

    public LabelledListLambda(
        List items,
        String title,
        String subtitle,
        ChartColorState state,
        String hint,
        Modifier modifier,
        int changedFlags
    ) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.hint = hint;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
