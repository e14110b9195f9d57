/*
 * Each get() returns a new CalorieTrackerMacrosEditSubcomponentFactory. It is built from the home
 * activity component's appComponent and self fields, both read at call time rather than at
 * construction.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerMacrosEditSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public CalorieTrackerMacrosEditSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new CalorieTrackerMacrosEditSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
