/*
 * Composable content for the HRV debug panel fragment. It reads the fragment's lazily created
 * HrvPanelViewModel and collects both its UI-effects flow and its state flow as Compose State. It
 * then passes the current HealthDataViewState and UiEffect to HrvPanelScreenKt.HrvPanelScreen.
 */
package app.healthmetrics;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.hrv.HealthMetricsDebugHrvPanelFragment;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;


import kotlin.Lazy;

import bracelets.debug.healthmetrics.HealthDataViewState;

import redux.UiEffect;

public final class HealthMetricsHrvPanelContent implements Function2 {
    public final HealthMetricsDebugHrvPanelFragment fragment;

    public HealthMetricsHrvPanelContent(HealthMetricsDebugHrvPanelFragment healthMetricsDebugHrvPanelFragment) {
        this.fragment = healthMetricsDebugHrvPanelFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Lazy is read on every invoke, but a Kotlin Lazy yields the same instance after its
        // first getValue(), so both collections below use one view model.
        Object lazy = this.fragment.viewModelLazy;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The panel is recomposed unless the Integer's low two bits equal 2 and the composer is
        // skipping.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            final State effectState = SnapshotStateKt.collectAsState(((HrvPanelViewModel) ((Lazy) lazy).getValue()).getUiEffectsProvider().effects(), null, null, composer, 48, 2);
            // Reading getValue() on both collected states during composition subscribes this
            // scope, so a new state or effect triggers a fresh call to HrvPanelScreen.
            HrvPanelScreenKt.HrvPanelScreen((HealthDataViewState) SnapshotStateKt.collectAsState(((HrvPanelViewModel) ((Lazy) lazy).getValue()).getStateFlow(), null, composer, 8, 1).getValue(), (UiEffect) effectState.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
