/*
 * Each get() returns a new CustomActivityHistorySubcomponentFactory. It is built from the home
 * activity component's appComponent and self fields, both read at the moment get() is called.
 */
package app.injection;

import dagger.internal.Provider;

public final class CustomActivityHistorySubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public CustomActivityHistorySubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new CustomActivityHistorySubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
