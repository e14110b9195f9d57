/*
 * Supplies, through get, a new BandDailyRecapFragmentSubcomponentFactory on every call, built from
 * the appComponent and self fields of the stored subcomponent.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandDailyRecapFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public BandDailyRecapFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new BandDailyRecapFragmentSubcomponentFactory(module.appComponent, module.self);
  }
}
