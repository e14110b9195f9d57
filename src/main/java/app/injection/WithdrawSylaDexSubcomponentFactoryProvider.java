/*
 * Supplies a new WithdrawSylaDexSubcomponentFactory on each get(), passing the app component and
 * the held subcomponent object itself as the second argument.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawSylaDexSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new WithdrawSylaDexSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent);
  }

  public WithdrawSylaDexSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
