/*
 * Creates injectors for WithdrawPrenatalAnalyticsConsentFragment. create validates the instance
 * through the cast and getClass, which throw on null or another type. It then returns a new
 * injector whose presenterProvider is a WithdrawViewModelProvider over the shared reusableScope
 * and a new WithdrawPrenatalMapperProvider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics.WithdrawPrenatalAnalyticsConsentFragment;
import app.synobex.WithdrawPrenatalMapperProvider;
import app.synobex.WithdrawViewModelProvider;

public final class WithdrawPrenatalAnalyticsConsentFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public WithdrawPrenatalAnalyticsConsentFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((WithdrawPrenatalAnalyticsConsentFragment) instance).getClass();
    WithdrawPrenatalAnalyticsConsentFragmentInjector injector = new WithdrawPrenatalAnalyticsConsentFragmentInjector();
    // Only actionDispatcherProvider comes from the component here; the constant 0 is passed as
    // given.
    injector.presenterProvider =
            new WithdrawViewModelProvider(
                    component.reusableScope,
                    new WithdrawPrenatalMapperProvider(component.actionDispatcherProvider, 0));
    return injector;
  }
}
