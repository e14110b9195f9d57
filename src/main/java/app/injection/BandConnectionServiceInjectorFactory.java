/*
 * Makes the band connection service's injector: create checks its argument, then returns a new
 * members injector over this factory's app component.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.connectionservice.BandConnectionService;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BandConnectionServiceInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public BandConnectionServiceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object service) {
    // Null or a non-service argument throws here.
    Objects.requireNonNull((BandConnectionService) service);
    return new BandConnectionServiceMembersInjector(component);
  }
}
