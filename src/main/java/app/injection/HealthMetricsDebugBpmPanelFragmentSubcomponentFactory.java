/*
 * For each HealthMetricsDebugBpmPanelFragment, creates a fresh members injector. Its presenter is
 * a ViewModelFactoryBinder that combines the reusable scope, the UI effects provider and a
 * ViewModelProviderFactory.
 */
package app.injection;

import app.healthmetrics.bpm.ViewModelFactoryBinder;
import app.healthmetrics.bpm.ViewModelProviderFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.bpm.HealthMetricsDebugBpmPanelFragment;
import dagger.android.AndroidInjector;

public final class HealthMetricsDebugBpmPanelFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public HealthMetricsDebugBpmPanelFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((HealthMetricsDebugBpmPanelFragment) fragment).getClass();
    HealthMetricsBpmPanelMembersInjector injector = new HealthMetricsBpmPanelMembersInjector();
    // The provider factory draws on the action dispatcher, connectivity and appModule3 providers.
    // It has to exist before the binder on the next line, which wraps it.
    ViewModelProviderFactory factory = new ViewModelProviderFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3);
    injector.presenter = new ViewModelFactoryBinder(component.reusableScope, factory, component.uiEffectsProvider);
    return injector;
  }
}
