/*
 * Sets a HealthMetricsDebugHrvPanelFragment's healthDataViewModelFactory to the
 * HealthDataViewModelFactory in panel; panel must be assigned before inject, or the fragment
 * receives null.
 */
package app.injection;

import app.healthmetrics.HealthDataViewModelFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.hrv.HealthMetricsDebugHrvPanelFragment;
import dagger.android.AndroidInjector;

public final class HealthMetricsHrvPanelMembersInjector implements AndroidInjector {
    public HealthDataViewModelFactory panel;

    @Override
    public final void inject(Object obj) {
        ((HealthMetricsDebugHrvPanelFragment) obj).healthDataViewModelFactory = this.panel;
    }
}
