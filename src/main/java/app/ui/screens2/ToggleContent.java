/*
 * Composer callback that calls BandDebugSleepStatsPanelScreenKt.SleepTypeOption with a fixed flags
 * value, the composer, and the modifier, label, click handler and enabled state captured at
 * construction.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * After the leading int, parameters run modifier, label, onClick, enabled, which is the order
     * SleepTypeOption receives them after the flags and composer.
     */
    public ToggleContent(int changed, Modifier modifier, String label, Function0 onClick, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 385 goes to RecomposeScopeImplKt.updateChangedFlags and leads the arguments. enabled comes last, unlike in the
        // constructor order.
        BandDebugSleepStatsPanelScreenKt.SleepTypeOption(
                RecomposeScopeImplKt.updateChangedFlags(385),
                (Composer) composer,
                this.modifier,
                this.label,
                this.onClick,
                this.enabled
        );
        return Unit.INSTANCE;
    }
}
