/*
 * Each get() returns a new WithdrawMenopauseConsentInjectorFactory. It passes the home activity
 * component itself, not its self field, together with its appComponent.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawMenopauseConsentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public WithdrawMenopauseConsentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new WithdrawMenopauseConsentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent);
  }
}
