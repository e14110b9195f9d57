/*
 * Injects the welcome-with-store bracelets fragment. The constructor builds one
 * WelcomeViewModelFactory from the shared reusableScope, the dispatcher, permission-manager,
 * Bluetooth-helper and UI-effects providers, and appModule3. inject assigns it to fragment.router
 * and fills four more fields: two from application providers and two new objects over the
 * application Context.
 */
package app.injection;

import android.content.Context;

import com.jalvivo.obvibex.bracelets.screen.welcomeWithStore.WelcomeBraceletsStoreFragment;

import device.BluetoothHelper;
import app.di.source.StateHolderFactory;
import app.location3.LocationSettingsChecker;
import app.permissions.PermissionManager;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import welcome.WelcomeViewModelFactory;

public final class WelcomeBraceletsStoreSubcomponent implements AndroidInjector<WelcomeBraceletsStoreFragment> {

    public final AppComponent appComponent;
    /**
     * Built once, so every fragment injected by this instance shares it.
     */
    public final WelcomeViewModelFactory viewModelFactory;

    public WelcomeBraceletsStoreSubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        Provider<BluetoothHelper> bluetoothHelperProvider = appComponent.bluetoothHelperProvider;
        Provider<PermissionManager> permissionManagerProvider = appComponent.permissionManagerProvider;
        Provider<UiEffectsProvider> uiEffectsProvider = appComponent.uiEffectsProvider;
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        // The argument order is store, dispatcher, permission manager, Bluetooth helper, UI
        // effects, state holder; the locals above are read in a different order.
        viewModelFactory = new WelcomeViewModelFactory(store, actionDispatcherProvider, permissionManagerProvider,
                bluetoothHelperProvider, uiEffectsProvider, stateHolderFactory);
    }

    @Override
    public final void inject(WelcomeBraceletsStoreFragment fragment) {
        fragment.router = viewModelFactory;
        // Both provider get calls run on each inject, so these fields receive whatever the
        // providers return at that moment.
        fragment.navigator = appComponent.connectivityMonitorProvider.get();
        fragment.screenNavigator = appComponent.permissionManagerProvider.get();
        // A new LocationSettingsChecker and a new BluetoothHelper are made on each inject over the
        // same Context. This BluetoothHelper is a separate object from anything
        // bluetoothHelperProvider supplies to the view-model factory.
        Context context = appComponent.context;
        fragment.eventTracker = new LocationSettingsChecker(context);
        fragment.analyticsTracker = new BluetoothHelper(context);
    }
}
