/*
 * Every get call makes a new CalorieTrackerAiFeedbackInjectorFactory from the subcomponent's
 * appComponent and self fields, so callers never receive a shared instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerAiFeedbackFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public CalorieTrackerAiFeedbackFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.CalorieTrackerAiFeedbackInjectorFactory(
        module.appComponent,
        module.self);
  }
}
