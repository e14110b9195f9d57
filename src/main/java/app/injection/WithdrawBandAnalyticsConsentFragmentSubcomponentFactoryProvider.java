package app.injection;

import dagger.internal.Provider;

public final class WithdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public WithdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory on every call, reading appComponent and dependencies from the module at
   * that moment.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new WithdrawBandAnalyticsConsentFragmentSubcomponentFactory(appModule.appComponent, appModule.dependencies);
  }
}
