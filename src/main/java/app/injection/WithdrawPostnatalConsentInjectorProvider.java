/*
 * Returns a new WithdrawPostnatalConsentInjector itself rather than a factory on each get call,
 * built from the subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawPostnatalConsentInjectorProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public WithdrawPostnatalConsentInjectorProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.WithdrawPostnatalConsentInjector(
        module.appComponent,
        module.self);
  }
}
