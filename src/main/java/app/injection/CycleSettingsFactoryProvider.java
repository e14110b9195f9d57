/*
 * Returns a new CycleSettingsFragmentInjectorFactory on every get call, passing along the
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class CycleSettingsFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public CycleSettingsFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.CycleSettingsFragmentInjectorFactory(
        module.appComponent,
        module.self);
  }
}
