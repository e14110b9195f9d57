/*
 * Copies a BpmPanelViewModelFactory, assigned on the public field after this injector is created,
 * onto each BPM debug panel fragment.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.bpm.HealthMetricsDebugBpmPanelFragment;

import app.healthmetrics.bpm.BpmPanelViewModelFactory;
import dagger.android.AndroidInjector;

public final class HealthMetricsDebugBpmPanelSubcomponent implements AndroidInjector<HealthMetricsDebugBpmPanelFragment> {

    public BpmPanelViewModelFactory viewModelFactory;

    @Override
    public final void inject(HealthMetricsDebugBpmPanelFragment fragment) {
        // An unassigned viewModelFactory leaves the fragment's factory null.
        fragment.viewModelFactory = viewModelFactory;
    }
}
