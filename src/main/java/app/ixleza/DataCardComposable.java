/*
 * Function2 that Compose can invoke with a composer and a change mask to redraw IxleZaContent from
 * the values captured at construction.
 */
package app.ixleza;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import actions.ActionFlow;

/**
 * Forwards three flows, enabled and modifier to IxleZaContent. Flags are always RecomposeScopeImplKt.updateChangedFlags(585).
 */
public final class DataCardComposable implements Function2 {
    public final ActionFlow primaryData;
    public final ActionFlow secondaryData;
    public final ActionFlow tertiaryData;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * changed is accepted but dropped, so recomposition never uses the caller's original mask.
     */
    public DataCardComposable(ActionFlow primaryData, ActionFlow secondaryData, ActionFlow tertiaryData, boolean enabled, Modifier modifier, int changed) {
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.tertiaryData = tertiaryData;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is cast to Integer only as a check and is then ignored. A null or
        // non-Integer value throws before IxleZaContent runs.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(585);
        IxleZaScreenKt.IxleZaContent(primaryData, secondaryData, tertiaryData, enabled, modifier, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
