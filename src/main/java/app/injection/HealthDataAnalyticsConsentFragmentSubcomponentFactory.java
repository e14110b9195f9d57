/*
 * Creates, for each HealthDataAnalyticsConsentFragment, a new
 * HealthDataAnalyticsConsentMembersInjector that holds the stored AppComponent.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.HealthDataAnalyticsConsentFragment;
import dagger.android.AndroidInjector;

public final class HealthDataAnalyticsConsentFragmentSubcomponentFactory
    implements AndroidInjector.Factory {

  public final AppComponent component;

  public HealthDataAnalyticsConsentFragmentSubcomponentFactory(AppComponent component,
                                                               HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * The argument is only checked: a wrong type throws ClassCastException and null throws
   * NullPointerException, and nothing from it reaches the injector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((HealthDataAnalyticsConsentFragment) instance).getClass();
    return new HealthDataAnalyticsConsentMembersInjector(component);
  }
}
