/*
 * Builds a new injector for an OnboardingDebugPanelFragment on each create call. An
 * OnboardingRepositoryFactory over the action dispatcher provider is wrapped with reusableScope in
 * a DebugPanelViewModelFactory, which becomes the injector's viewModelFactory.
 */
package app.injection;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.onboarding.debug.OnboardingDebugPanelFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import onboarding.debugpanel.DebugPanelViewModelFactory;
import onboarding.debugpanel.OnboardingRepositoryFactory;

public final class OnboardingDebugPanelSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public OnboardingDebugPanelSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    OnboardingDebugPanelFragment target = (OnboardingDebugPanelFragment) object;
    // A null target is rejected here, and a wrong type fails at the cast.
    if (target == null) throw new NullPointerException();

    OnboardingDebugPanelFragmentMembersInjector instance = new OnboardingDebugPanelFragmentMembersInjector();

    AppComponent component6 = component;

    // Read into a local as a provider, so the repository factory gets the provider rather than a
    // dispatcher.
    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    DebugPanelViewModelFactory delegateFactory2 =
        new DebugPanelViewModelFactory(
            component6.reusableScope, new OnboardingRepositoryFactory(supplier2));

    instance.viewModelFactory = delegateFactory2;
    return instance;
  }
}
