/*
 * Supplies a new WithdrawMenopauseConsentFragmentSubcomponentFactory on each get(), passing the
 * app component and the held subcomponent object itself, not its self field, as the second
 * argument.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawMenopauseConsentFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new WithdrawMenopauseConsentFragmentSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent);
  }

  public WithdrawMenopauseConsentFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
