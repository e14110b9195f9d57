package app.injection;

import dagger.internal.Provider;

/**
 * Supplies NorteTixIntensitySubcomponentFactory; a new one per get(), and its module
 * argument goes unused.
 */
public final class NorteTixIntensityFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public NorteTixIntensityFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.NorteTixIntensitySubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
