/*
 * Supplies a new WithdrawBandAnalyticsConsentFragmentSubcomponentFactory on every get call. It
 * passes the app component and the home activity subcomponent itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public WithdrawBandAnalyticsConsentFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new WithdrawBandAnalyticsConsentFragmentSubcomponentFactory(appModule.appComponent, appModule);
  }
}
