/*
 * Builds WelcomeBraceletsStoreViewModel from six injected sources. It serves the view model both
 * as a Dagger factory through get and as an androidx ViewModelProvider.Factory through create,
 * which defers to get. Each call reads every source again and returns a new view model.
 */
package welcome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.chat.factory.GlobalStateMachine;
import app.domain.model.TimeProvider;

import device.BluetoothHelper;
import app.permissions.PermissionManager;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import timing.TimeProviderSource;
import dagger.internal.DelegateFactory;

public final class WelcomeViewModelFactory implements Factory, ViewModelProvider.Factory {

    public final Provider<GlobalStateMachine> globalStateMachineProvider;

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<BluetoothHelper> bluetoothHelperProvider;

    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;

    public final Provider<TimeProvider> timeProviderProvider;

    public WelcomeViewModelFactory(
            DelegateFactory globalStateMachineProvider,
            Provider actionDispatcherProvider,
            Provider permissionManagerProvider,
            Provider bluetoothHelperProvider,
            Provider uiEffectsProviderProvider,
            TimeProviderSource timeProviderProvider
    ) {
        // Sources are only stored here; the DelegateFactory may not have its delegate until the
        // whole graph is built.
        this.globalStateMachineProvider = globalStateMachineProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
        // The double cast only re-labels the field's type and is unchecked; a wrong element type
        // would fail later, at the constructor call in get.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
    }

    @Override
    public final Object get() {
        // Each source is read in field order, left to right, once per call.
        return new WelcomeBraceletsStoreViewModel(
                globalStateMachineProvider.get(),
                actionDispatcherProvider.get(),
                permissionManagerProvider.get(),
                bluetoothHelperProvider.get(),
                uiEffectsProviderProvider.get(),
                timeProviderProvider.get()
        );
    }

    /** The same view model for the fragments' viewModels { router } (a ViewModelProvider.Factory). */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted, so every request yields this view model; the unchecked cast
        // to T is checked only where the caller uses the result.
        return (T) get();
    }

}
