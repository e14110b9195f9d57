package app.injection;

import dagger.internal.Provider;

public final class MealPlanLaunchSubcomponentFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public MealPlanLaunchSubcomponentFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory per call, using the module's fields as they are at that moment.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new MealPlanLaunchSubcomponentFactory(appModule.appComponent, appModule.dependencies);
  }
}
