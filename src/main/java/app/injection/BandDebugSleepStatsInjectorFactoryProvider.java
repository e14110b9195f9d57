package app.injection;

import dagger.internal.Provider;

public final class BandDebugSleepStatsInjectorFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public BandDebugSleepStatsInjectorFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory per call, reading the module's fields at call time, not at construction.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new BandDebugSleepStatsInjectorFactory(appModule.appComponent, appModule.dependencies);
  }
}
