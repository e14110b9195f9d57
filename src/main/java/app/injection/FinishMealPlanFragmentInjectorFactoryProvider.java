package app.injection;

import dagger.internal.Provider;

/**
 * Every get call creates a separate factory from the module's appComponent and dependency.
 */
public final class FinishMealPlanFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public FinishMealPlanFragmentInjectorFactoryProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new FinishMealPlanFragmentInjectorFactory(module.appComponent, module.dependency);
  }
}
