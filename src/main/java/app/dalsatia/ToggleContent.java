/*
 * Replays a DailyInsightCardKt.UnviewedIndicator call with the stored enabled state, colour and
 * modifier whenever invoked with a Composer, returning Unit.
 */
package app.dalsatia;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleContent implements Function2 {
    public final boolean enabled;
    public final long color;
    public final Modifier modifier;

    /**
     * changedFlags is accepted but not stored, so every replay runs with the same flags regardless
     * of the caller's mask.
     */
    public ToggleContent(
        boolean enabled,
        long color,
        Modifier modifier,
        int changedFlags
    ) {
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        // Because the constructor's flags are dropped, RecomposeScopeImplKt.updateChangedFlags always receives the literal 1.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(
            1
        );
        // The composer is cast directly, and invoke's own flags argument is only checked to be an
        // Integer.
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).getClass();
        DailyInsightCardKt.UnviewedIndicator(
            this.enabled,
            this.color,
            this.modifier,
            composer2,
            intValue
        );
        return Unit.INSTANCE;
    }
}
