/*
 * Each get() returns a new CancelSubscriptionFragmentSubcomponentFactory. It is built from the
 * home activity component's appComponent and self fields, both read when get() is called.
 */
package app.injection;

import dagger.internal.Provider;

public final class CancelSubscriptionFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public CancelSubscriptionFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new CancelSubscriptionFragmentSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
