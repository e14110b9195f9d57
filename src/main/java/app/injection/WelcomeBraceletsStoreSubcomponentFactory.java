/*
 * Checks that the argument is a WelcomeBraceletsStoreFragment, throwing ClassCastException or
 * NullPointerException otherwise. It then returns a new WelcomeBraceletsStoreSubcomponent over the
 * app component; the second constructor argument is not stored.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.welcomeWithStore.WelcomeBraceletsStoreFragment;
import dagger.android.AndroidInjector;

public final class WelcomeBraceletsStoreSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WelcomeBraceletsStoreSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((WelcomeBraceletsStoreFragment) fragment).getClass();
    return new WelcomeBraceletsStoreSubcomponent(component);
  }
}
