/*
 * Supplies a new CalorieTrackerStoriesInjectorFactory on every get call, built from the home
 * activity subcomponent's appComponent and self fields, so no two calls share a factory.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerStoriesInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public CalorieTrackerStoriesInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new CalorieTrackerStoriesInjectorFactory(appModule.appComponent, appModule.self);
  }
}
