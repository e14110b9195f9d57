/*
 * Supplies a new BandConsentFragmentInjectorFactory on every get call, built from the home
 * activity subcomponent's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandConsentFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public BandConsentFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new BandConsentFragmentInjectorFactory(appModule.appComponent, appModule.self);
  }
}
