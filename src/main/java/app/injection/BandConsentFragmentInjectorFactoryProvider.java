package app.injection;

import dagger.internal.Provider;

public final class BandConsentFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public BandConsentFragmentInjectorFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new factory from the module's current appComponent and dependencies.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new BandConsentFragmentInjectorFactory(appModule.appComponent, appModule.dependencies);
  }
}
