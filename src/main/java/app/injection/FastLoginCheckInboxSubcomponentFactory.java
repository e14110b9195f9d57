/*
 * Builds a new injector for a FastLoginCheckInboxFragment on each create call. A ConfigFactory
 * over the action dispatcher provider is wrapped with reusableScope in a
 * CheckInboxViewStateStoreProvider, which is stored on the injector's navigator field.
 */
package app.injection;

import app.redux.ActionDispatcher;
import fastlogin.checkinbox.CheckInboxViewStateStoreProvider;
import fastlogin.checkinbox.ConfigFactory;
import com.jalvivo.obvibex.emailauth.screens.fastlogin.checkinbox.FastLoginCheckInboxFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class FastLoginCheckInboxSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public FastLoginCheckInboxSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    FastLoginCheckInboxFragment target =
        (com.jalvivo.obvibex.emailauth.screens.fastlogin.checkinbox.FastLoginCheckInboxFragment)
            object;
    // A null target is rejected here, and any other type fails at the cast.
    if (target == null) throw new NullPointerException();

    FastLoginCheckInboxFragmentMembersInjector instance =
        new FastLoginCheckInboxFragmentMembersInjector();

    AppComponent component6 = component;

    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    // Only the scope and the ConfigFactory are passed, with no numeric argument, unlike the
    // ViewStateFactory and ViewModelFactory calls elsewhere in this package.
    CheckInboxViewStateStoreProvider delegateFactory2 =
        new CheckInboxViewStateStoreProvider(
            component6.reusableScope, new ConfigFactory(supplier2));

    instance.navigator = delegateFactory2;
    return instance;
  }
}
