/*
 * Supplies a new BandDebugSleepStatsInjectorFactory on every get call, built from the home
 * activity subcomponent's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandDebugSleepStatsInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public BandDebugSleepStatsInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new BandDebugSleepStatsInjectorFactory(appModule.appComponent, appModule.self);
  }
}
