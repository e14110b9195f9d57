/*
 * Re-invokes MonthlyGoalHighlightsKt.legendIcon with the captured int, long, Modifier and
 * DrawStyle, plus the Composer from the first argument. It holds two flag words: changedFlags is
 * adjusted before the call, while extraFlags is forwarded exactly as captured.
 */
package dashboard.goalchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class ProgressIndicatorLambda implements Function2 {
    public final int progress;
    /**
     * This is a long, matching the long position in legendIcon's parameter list.
     */
    public final long durationMillis;
    public final Modifier modifier;
    public final DrawStyle color;
    public final int changedFlags;
    /**
     * A second flag word, passed through unchanged as legendIcon's last argument.
     */
    public final int extraFlags;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // Only changedFlags gets bit 0 set before RecomposeScopeImplKt.updateChangedFlags, e.g. 8 becomes 9.
        int combinedFlags = changedFlags | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(combinedFlags);

        // The adjusted flags go in the second-to-last position and extraFlags goes last;
        // exchanging them would still compile because both are int.
        MonthlyGoalHighlightsKt.legendIcon(
            progress,
            durationMillis,
            modifier,
            color,
            composerState,
            updated,
            extraFlags
        );

        return Unit.INSTANCE;
    }

    /**
     * Stores the six values in the same order that invoke later passes them to legendIcon.
     */
    public ProgressIndicatorLambda(
        int progress,
        long durationMillis,
        Modifier modifier,
        DrawStyle color,
        int changedFlags,
        int extraFlags
    ) {
        this.progress = progress;
        this.durationMillis = durationMillis;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
