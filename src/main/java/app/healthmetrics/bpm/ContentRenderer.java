package app.healthmetrics.bpm;

import androidx.compose.runtime.Composer;

import bracelets.debug.healthmetrics.HealthDataViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import redux.UiEffect;

/**
 * Renders the BPM panel screen for the given state and effect.
 *
 * @param state the state rendered by the screen
 * @param modifier the effect passed along to the screen
 */
public final class ContentRenderer implements Function2 {
    public final HealthDataViewState state;
    public final UiEffect modifier;

    public ContentRenderer(HealthDataViewState state, UiEffect modifier, int modifierSpec) {
        this.state = state;
        this.modifier = modifier;
    }

    /**
     * The incoming flags in p1 are not read. The changed value comes from RecomposeScopeImplKt.updateChangedFlags(1) each time, and
     * state and modifier are passed through as stored.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        HealthMetricsDebugBpmPanelScreenKt.BpmPanelScreen(state, modifier, c, changed);
        return kotlin.Unit.INSTANCE;
    }
}
