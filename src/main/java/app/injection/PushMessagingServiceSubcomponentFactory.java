/*
 * Checks that the object to inject is a non-null PushMessagingService, then returns a new
 * PushMessagingServiceInjector built on the app component.
 */
package app.injection;

import com.jalvivo.obvibex.pushes.service.PushMessagingService;
import dagger.android.AndroidInjector;

public final class PushMessagingServiceSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PushMessagingServiceSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    PushMessagingService target =
        (com.jalvivo.obvibex.pushes.service.PushMessagingService) object;
    // The target itself is not passed on. The returned injector receives only the component.
    if (target == null) throw new NullPointerException();
    return new PushMessagingServiceInjector(component);
  }
}
