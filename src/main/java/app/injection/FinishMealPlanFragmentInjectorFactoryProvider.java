/*
 * get returns a new FinishMealPlanFragmentInjectorFactory on every call, built from the stored
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class FinishMealPlanFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public FinishMealPlanFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new FinishMealPlanFragmentInjectorFactory(module.appComponent, module.self);
  }
}
