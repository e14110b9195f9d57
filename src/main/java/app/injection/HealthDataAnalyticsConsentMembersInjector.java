/*
 * Injects a HealthDataAnalyticsConsentFragment with a consent view model factory and a tracker.
 * The factory chain is built once in the constructor and held in an InstanceFactory. As a result,
 * every fragment injected by the same injector receives the same ConsentViewModelFactoryImpl,
 * while the tracker is created anew on each inject.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.HealthDataAnalyticsConsentFragment;
import com.jalvivo.obvibex.personaldata.screens.consent.ConsentViewModel;
import com.jalvivo.obvibex.personaldata.screens.consent.ConsentViewModelFactoryImpl;
import consent.screen.ConsentDependenciesFactory;
import consent.screen.ConsentSchedulersFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class HealthDataAnalyticsConsentMembersInjector
    implements AndroidInjector<Object> {
  public final AppComponent component;
  public final InstanceFactory consentFactory;

  public HealthDataAnalyticsConsentMembersInjector(AppComponent component) {
    this.component = component;
    // The chain runs inside out: a schedulers factory over the action dispatcher, then a
    // dependencies factory over the reusable scope and those schedulers, then the view model
    // factory wrapping both.
    this.consentFactory = (InstanceFactory) InstanceFactory.create(
            new ConsentViewModelFactoryImpl(
                new ConsentDependenciesFactory(
                    component.reusableScope, new ConsentSchedulersFactory(component.actionDispatcherProvider))));
  }

  @Override
  public void inject(Object instance) {
    HealthDataAnalyticsConsentFragment fragment = (HealthDataAnalyticsConsentFragment) instance;
    // The cast throws ClassCastException at inject time if consentFactory.get() holds any other type.
    fragment.consentFactory = (ConsentViewModel.ConsentViewModelFactory) consentFactory.get();
    fragment.tracker = new app.factories3.UiEffectProvider(component.uiEffectDispatcherProvider.get());
  }
}
