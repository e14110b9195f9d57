/*
 * Returns a new WithdrawBandConsentSubcomponentFactory on every get call, constructed from the
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawBandConsentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public WithdrawBandConsentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.WithdrawBandConsentSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
