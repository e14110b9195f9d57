/*
 * Returns a new IxviBexServiceMembersInjector bound to the app component for each IxviBexService;
 * the service argument is only checked for type and null and takes no part in the wiring.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.notifications.IxviBexService;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class IxviBexServiceInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public IxviBexServiceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object service) {
    Objects.requireNonNull((IxviBexService) service);
    return new IxviBexServiceMembersInjector(component);
  }
}
