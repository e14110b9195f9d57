/*
 * Supplies the injector for the sleep panel debug fragment. Create sets sleepPanelProvider to a
 * ResourcesFactory that wraps reusableScope, a new sleep view-model factory and uiEffectsProvider.
 * The view-model factory uses the action dispatcher, connectivity and appModule3 providers.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.sleep.HealthMetricsDebugSleepPanelFragment;
import dagger.android.AndroidInjector;
import app.wiring2.ResourcesFactory;

public final class HealthMetricsSleepPanelInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HealthMetricsSleepPanelInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * The cast check throws on a null or wrong-typed argument before the injector is made.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((HealthMetricsDebugSleepPanelFragment) obj).getClass();
        HealthMetricsDebugSleepPanelInjector healthMetricsDebugSleepPanelInjector = new HealthMetricsDebugSleepPanelInjector();
        healthMetricsDebugSleepPanelInjector.sleepPanelProvider = new ResourcesFactory(component.reusableScope, new torsarex.SleepViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3), component.uiEffectsProvider);
        return healthMetricsDebugSleepPanelInjector;
    }
}
