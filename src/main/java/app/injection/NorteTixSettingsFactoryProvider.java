package app.injection;

import dagger.internal.Provider;

/**
 * A new NorteTixSettingsSubcomponentFactory per get(); repeated calls never return the same
 * object.
 */
public final class NorteTixSettingsFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public NorteTixSettingsFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.NorteTixSettingsSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
