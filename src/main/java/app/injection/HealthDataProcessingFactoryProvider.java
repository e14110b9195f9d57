/*
 * Produces a new HealthDataProcessingSubcomponentFactory per get call, handing over the
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class HealthDataProcessingFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public HealthDataProcessingFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.HealthDataProcessingSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
