/*
 * Creates a members injector for each HRV debug panel fragment and stores a new
 * HealthDataViewModelFactory in its panel field.
 */
package app.injection;

import app.healthmetrics.HealthDataViewModelFactory;
import app.healthmetrics.HealthMetricsFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.hrv.HealthMetricsDebugHrvPanelFragment;
import dagger.android.AndroidInjector;

public final class HealthMetricsHrvPanelSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HealthMetricsHrvPanelSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((HealthMetricsDebugHrvPanelFragment) obj).getClass();
        HealthMetricsHrvPanelMembersInjector healthMetricsHrvPanelMembersInjector = new HealthMetricsHrvPanelMembersInjector();
        AppComponent appComponent = this.component;
        // HealthMetricsFactory takes actionDispatcherProvider, connectivityProvider2 and
        // appModule3 in that order, and uiEffectsProvider goes to the outer factory after it.
        // Every object here is new per create call; only the component's fields are shared.
        healthMetricsHrvPanelMembersInjector.panel = new HealthDataViewModelFactory(appComponent.reusableScope, new HealthMetricsFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, appComponent.appModule3), appComponent.uiEffectsProvider);
        return healthMetricsHrvPanelMembersInjector;
    }
}
