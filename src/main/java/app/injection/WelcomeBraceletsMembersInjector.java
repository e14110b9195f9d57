/*
 * Builds one WelcomeViewModelFactory when the injector is constructed and gives that same object
 * to every fragment it injects. The permission manager, Bluetooth helper and location checker are
 * fetched or created anew on each inject call.
 */
package app.injection;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import device.BluetoothHelper;
import app.permissions.PermissionManager;
import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.location3.LocationSettingsChecker;
import app.bracelets.mapping.BandLocalizationHolderFactory;
import app.di.source.StateHolderFactory;
import bracelets.welcome.WelcomeViewModelFactory;

public final class WelcomeBraceletsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  /**
   * Set once in the constructor, so every fragment injected by this instance gets the same factory
   * object.
   */
  public final bracelets.welcome.WelcomeViewModelFactory presenterFactory;

  public WelcomeBraceletsMembersInjector(AppComponent component) {
    this.component = component;

    // The providers are read into locals without calling get. Only appModule3 is passed as a plain
    // value.
    Provider<LocalizedStrings> supplier1 = component.connectivityProvider2;
    Provider<ActionDispatcher> supplier2 = component.actionDispatcherProvider;
    Provider<PermissionManager> supplier3 = component.authProvider2;
    Provider<BluetoothHelper> supplier4 = component.apiProvider;
    Provider<UiEffectsProvider> supplier5 = component.uiEffectsProvider;
    app.di.source.StateHolderFactory appModule9 = component.appModule3;

    presenterFactory =
        new bracelets.welcome.WelcomeViewModelFactory(
            component.reusableScope,
            new BandLocalizationHolderFactory(supplier1),
            supplier2,
            supplier3,
            supplier4,
            supplier5,
            appModule9);
  }

  @Override
  public void inject(Object instance) {

    WelcomeBraceletsFragment target =
        (com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment) instance;
    target.viewModelProvider = presenterFactory;

    // Comes from authProvider2, the same provider already handed to the view model factory as
    // supplier3.
    target.permissionManager = component.authProvider2.get();
    // Both helpers are new objects on every inject, built from component.context, so no two
    // fragments share them.
    target.bluetoothHelper = new BluetoothHelper(component.context);
    target.locationHelper = new LocationSettingsChecker(component.context);
  }
}
