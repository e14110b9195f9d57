/*
 * Each get call builds a fresh DailyWaterSubcomponentFactory from the subcomponent's appComponent
 * and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class DailyWaterFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public DailyWaterFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.DailyWaterSubcomponentFactory(
        module.appComponent, module.self);
  }
}
