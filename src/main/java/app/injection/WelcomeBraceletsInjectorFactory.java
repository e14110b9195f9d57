/*
 * Returns a new WelcomeBraceletsMembersInjector bound to the app component for each
 * WelcomeBraceletsFragment; the fragment itself is only checked for type and null here.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WelcomeBraceletsInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public WelcomeBraceletsInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    // A wrong type fails the cast with ClassCastException, and null fails requireNonNull.
    Objects.requireNonNull((WelcomeBraceletsFragment) fragment);
    return new WelcomeBraceletsMembersInjector(component);
  }
}
