/*
 * Re-invokes MonthlyGoalHighlightsKt.dateRangeAndPercent with three captured strings and a
 * Modifier, using the Composer from the first argument. The changed flags from construction get
 * bit 0 set and then pass through RecomposeScopeImplKt.updateChangedFlags.
 */
package dashboard.goalchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final Modifier modifier;
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // Setting bit 0 turns 0 into 1 and 10 into 11; an odd value such as 5 stays 5.
        int combinedFlags = changedFlags | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        // The three strings are passed as primary, secondary, tertiary; since all are String,
        // reordering them would compile and would display the texts in the wrong places.
        MonthlyGoalHighlightsKt.dateRangeAndPercent(
            primaryText,
            secondaryText,
            tertiaryText,
            modifier,
            composerState,
            updated
        );

        return Unit.INSTANCE;
    }

    /**
     * Constructor order matches the call order used in invoke, with changedFlags last.
     */
    public TextBlockLambda(
        String primaryText,
        String secondaryText,
        String tertiaryText,
        Modifier modifier,
        int changedFlags
    ) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
