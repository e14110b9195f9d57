/*
 * Builds a new members injector for an ActivationImpossibleFragment on each create call. The
 * injector gets a new IdentityRepositoryFactory built over the component's action dispatcher
 * provider.
 */
package app.injection;

import app.intercom.closures.IdentityRepositoryFactory;
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragment;
import dagger.android.AndroidInjector;

/**
 * No reusableScope wrapper here: the injector gets an IdentityRepositoryFactory built straight on
 * the action dispatcher provider.
 */
public final class ActivationImpossibleSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ActivationImpossibleSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    ActivationImpossibleFragment target =
        (com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragment)
            object;
    // The cast runs first, so an object of the wrong type fails there with ClassCastException. A
    // null passes the cast and is rejected here instead.
    if (target == null) throw new NullPointerException();

    ActivationImpossibleFragmentMembersInjector instance =
        new ActivationImpossibleFragmentMembersInjector();

    instance.identityRepositoryFactory = new IdentityRepositoryFactory(component.actionDispatcherProvider);
    return instance;
  }
}
