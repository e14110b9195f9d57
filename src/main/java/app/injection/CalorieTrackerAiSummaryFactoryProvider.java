/*
 * Supplies a new CalorieTrackerAiSummarySubcomponentFactory on each get call, built from the home
 * activity subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerAiSummaryFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public CalorieTrackerAiSummaryFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.CalorieTrackerAiSummarySubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
