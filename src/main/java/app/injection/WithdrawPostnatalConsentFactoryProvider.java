/*
 * Every get call constructs a separate WithdrawPostnatalConsentInjectorFactory, passing along the
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawPostnatalConsentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public WithdrawPostnatalConsentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.WithdrawPostnatalConsentInjectorFactory(
        module.appComponent,
        module.self);
  }
}
