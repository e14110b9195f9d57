/*
 * Composer callback that calls BandDebugSleepStatsPanelScreenKt.DebugSleepStatsContent with the
 * viewModel and modifier captured at construction and the composer given to invoke, plus a fixed
 * flags value.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepStatsPanelContent implements Function2 {
    /**
     * Both captured values are final, so passing a different viewModel or modifier takes a new
     * SleepStatsPanelContent.
     */
    public final BandDebugSleepStatsPanelViewState viewModel;
    public final Modifier modifier;

    public SleepStatsPanelContent(final BandDebugSleepStatsPanelViewState viewModel, final Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Number) changed).intValue();
        // A fixed 9 goes to RecomposeScopeImplKt.updateChangedFlags on every call, so neither changed value influences it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(9);
        BandDebugSleepStatsPanelScreenKt.DebugSleepStatsContent(viewModel, modifier, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
