/*
 * Composer callback that calls BandDebugSleepStatsPanelScreenKt.SleepTimeRow with the captured
 * title, DateTimeState and modifier. These are followed by the composer from invoke, a
 * constant-derived flags value and a trailing 0.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final DateTimeState content;
    /**
     * Forwarded exactly as the caller supplied it, with no check here.
     */
    public final String title;
    public final Modifier modifier;

    public TitledContent(String title, DateTimeState content, Modifier modifier, int changed) {
        this.title = title;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 1 goes to RecomposeScopeImplKt.updateChangedFlags on every call; title, content and modifier pass in that order.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        BandDebugSleepStatsPanelScreenKt.SleepTimeRow(title, content, modifier, (Composer) composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
