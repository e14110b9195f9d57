/*
 * A new HealthMetricsHrvPanelSubcomponentFactory is returned from every get call, built on the
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class HealthMetricsHrvPanelFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public HealthMetricsHrvPanelFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.HealthMetricsHrvPanelSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
