/*
 * Each get() returns a new StressLevelStatsDashboardSubcomponentFactory. It is built from the home
 * activity component's appComponent and self fields, read when get() is called.
 */
package app.injection;

import dagger.internal.Provider;

public final class StressLevelStatsDashboardSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public StressLevelStatsDashboardSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new StressLevelStatsDashboardSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
