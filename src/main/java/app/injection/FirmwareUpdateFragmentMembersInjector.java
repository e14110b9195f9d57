/*
 * Injects a FirmwareUpdateFragment with a view-model factory built once per injector and a
 * navigator fetched from the app component at each injection.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.firmwareupdate.FirmwareUpdateFragment;

import app.actions.BraceletsStoreFactory;
import app.di7.SessionFactory;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class FirmwareUpdateFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;
  /**
   * Built in the constructor, so every fragment this injector serves receives the same
   * BraceletsStoreFactory instance.
   */
  public final BraceletsStoreFactory viewModelFactory;

  @Override
  public final void inject(Object obj) {
    FirmwareUpdateFragment firmwareUpdateFragment = (FirmwareUpdateFragment) obj;
    firmwareUpdateFragment.viewModelFactory = viewModelFactory;
    // get() runs on each inject, so the navigator comes from deepLinkProvider2 at injection time,
    // not when the injector was made.
    firmwareUpdateFragment.navigator = component.deepLinkProvider2.get();
  }

  public FirmwareUpdateFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
    Provider<ActionDispatcher> provider = appComponent.actionDispatcherProvider;
    // SessionFactory takes the action dispatcher provider, connectivityProvider2 and appModule3,
    // and is paired with the reusable scope.
    this.viewModelFactory = new BraceletsStoreFactory(appComponent.reusableScope,
        new SessionFactory(provider, appComponent.connectivityProvider2, appComponent.appModule3));
  }
}
