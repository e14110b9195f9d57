/*
 * Creates, per WelcomeBackFragment, an injector whose viewModelFactory is a
 * WelcomeBackStoreProvider over reusableScope and a session factory on the dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.welcomeback.WelcomeBackFragment;
import dagger.android.AndroidInjector;
import onboarding.welcomeback.SessionProviderFactory;
import onboarding.welcomeback.WelcomeBackStoreProvider;

public final class WelcomeBackFragmentSubcomponentFactory
    implements AndroidInjector.Factory {

  public final AppComponent component;

  public WelcomeBackFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * Null throws NullPointerException and a wrong type throws ClassCastException here, before
   * anything is built.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((WelcomeBackFragment) instance).getClass();
    WelcomeBackMembersInjector injector = new WelcomeBackMembersInjector();
    // SessionProviderFactory here is the imported onboarding.welcomeback class, not the
    // app.injection class of the same name.
    injector.viewModelFactory =
        new WelcomeBackStoreProvider(
            component.reusableScope,
            new SessionProviderFactory(component.actionDispatcherProvider));
    return injector;
  }
}
