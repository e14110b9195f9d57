/*
 * Creates, per ActivationFailedFragment, a members injector whose presenter lambda builds a new
 * ActivationFailedViewModel from the app component's action dispatcher each time it is called.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.error.ActivationFailedFragment;
import app.intercom.closures.ActivationFailedViewModel;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivationFailedInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public ActivationFailedInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    Objects.requireNonNull((ActivationFailedFragment) fragment);
    ActivationFailedFragmentMembersInjector injector =
        new ActivationFailedFragmentMembersInjector();
    // The lambda looks up the dispatcher only when the presenter is requested, not when this
    // injector is created.
    injector.presenter = () -> new ActivationFailedViewModel(component.actionDispatcherProvider.get());
    return injector;
  }
}
