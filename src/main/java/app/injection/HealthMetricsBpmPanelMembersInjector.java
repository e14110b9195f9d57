package app.injection;

import app.healthmetrics.bpm.ViewModelFactoryBinder;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.bpm.HealthMetricsDebugBpmPanelFragment;
import dagger.android.AndroidInjector;

/**
 * presenter is set by the subcomponent factory; inject stores it in the fragment's
 * viewModelFactoryBinder field.
 */
public final class HealthMetricsBpmPanelMembersInjector implements AndroidInjector {
    public ViewModelFactoryBinder presenter;

    @Override
    public final void inject(Object o) {
        ((HealthMetricsDebugBpmPanelFragment) o).viewModelFactoryBinder = presenter;
    }
}
