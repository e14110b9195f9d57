/*
 * Builds the injector for a StopHereFragment on each create call. A DispatcherFactory over the
 * action dispatcher provider, with the literal 1, is wrapped with reusableScope in a
 * StopHereViewModel_Factory stored on the injector's injectorDelegate field.
 */
package app.injection;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.onboarding.screens.syronor.stophere.StopHereFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import reminders.DispatcherFactory;
import app.onboarding.stophere.StopHereViewModel_Factory;

public final class StopHereSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public StopHereSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    StopHereFragment target =
        (com.jalvivo.obvibex.onboarding.screens.syronor.stophere.StopHereFragment)
            object;
    // A null target is rejected here, and a wrong type fails at the cast with ClassCastException.
    if (target == null) throw new NullPointerException();

    StopHereFragmentMembersInjector instance = new StopHereFragmentMembersInjector();

    AppComponent component6 = component;

    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    // The scope comes first and the DispatcherFactory second. A new pair of objects is built per
    // create call.
    StopHereViewModel_Factory delegateFactory2 =
        new StopHereViewModel_Factory(component6.reusableScope, new DispatcherFactory(supplier2, 1));

    instance.injectorDelegate = delegateFactory2;
    return instance;
  }
}
