/*
 * Supplies a new MealPlanLaunchSubcomponentFactory on every get call, built from the home activity
 * subcomponent's appComponent and self fields; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class MealPlanLaunchSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public MealPlanLaunchSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new MealPlanLaunchSubcomponentFactory(appModule.appComponent, appModule.self);
  }
}
