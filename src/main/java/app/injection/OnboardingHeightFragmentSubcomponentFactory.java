/*
 * For each OnboardingHeightFragment, builds a fresh subcomponent whose viewModelFactory is a
 * StoreFactory over the reusable scope and a provider factory.
 */
package app.injection;

import app.restart.ui.StoreFactory;
import com.jalvivo.obvibex.onboarding.screens.height.OnboardingHeightFragment;
import dagger.android.AndroidInjector;
import di.factory3.ProviderFactory;

public final class OnboardingHeightFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public OnboardingHeightFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((OnboardingHeightFragment) fragment).getClass();
    OnboardingHeightSubcomponent injector = new OnboardingHeightSubcomponent();
    // This is di.factory3.ProviderFactory. It takes the action dispatcher first and connectivity
    // second; the trailing argument is passed through as given.
    ProviderFactory factory = new ProviderFactory(component.actionDispatcherProvider, component.connectivityProvider2, 0);
    injector.viewModelFactory = new StoreFactory(component.reusableScope, factory, 1);
    return injector;
  }
}
