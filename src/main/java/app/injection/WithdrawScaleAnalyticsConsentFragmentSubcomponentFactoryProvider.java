/*
 * get returns a new WithdrawScaleAnalyticsConsentFragmentSubcomponentFactory on every call,
 * passing module.appComponent and the stored subcomponent itself rather than one of its fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawScaleAnalyticsConsentFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public WithdrawScaleAnalyticsConsentFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new WithdrawScaleAnalyticsConsentFragmentSubcomponentFactory(module.appComponent, module);
  }
}
