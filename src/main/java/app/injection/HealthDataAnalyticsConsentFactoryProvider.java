/*
 * Every get call yields a new HealthDataAnalyticsConsentFragmentSubcomponentFactory built from the
 * home activity subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class HealthDataAnalyticsConsentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public HealthDataAnalyticsConsentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.HealthDataAnalyticsConsentFragmentSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
