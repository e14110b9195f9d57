/*
 * Each get call constructs a new HealthMetricsDebugBpmPanelFragmentSubcomponentFactory from the
 * subcomponent's appComponent and self fields, so no instance is shared.
 */
package app.injection;

import dagger.internal.Provider;

public final class HealthMetricsDebugBpmPanelFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public HealthMetricsDebugBpmPanelFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.HealthMetricsDebugBpmPanelFragmentSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
