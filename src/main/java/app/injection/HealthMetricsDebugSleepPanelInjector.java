/*
 * Injects a HealthMetricsDebugSleepPanelFragment by writing the ResourcesFactory held in
 * sleepPanelProvider into the fragment's resourcesFactory field. sleepPanelProvider must be set
 * before inject, and all fragments injected through one instance share that factory.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.sleep.HealthMetricsDebugSleepPanelFragment;
import dagger.android.AndroidInjector;
import app.wiring2.ResourcesFactory;

public final class HealthMetricsDebugSleepPanelInjector implements AndroidInjector {
    public ResourcesFactory sleepPanelProvider;

    public HealthMetricsDebugSleepPanelInjector() {
    }

    @Override
    public final void inject(Object healthMetricsDebugSleepPanelFragment) {
        ((HealthMetricsDebugSleepPanelFragment) healthMetricsDebugSleepPanelFragment).resourcesFactory = this.sleepPanelProvider;
    }
}
