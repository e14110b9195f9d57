/*
 * Dagger factory for BluetoothRequestViewModel, the view model that BluetoothPermissionAction
 * reads from its dialog. get() pulls one value from each of its four providers and builds a new
 * view model on every call.
 */
package bracelet.permissions;

import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import device.BluetoothHelper;
import app.permissions.PermissionManager;
import app.redux.ActionDispatcher;

public final class BluetoothViewModelFactory implements Factory<BluetoothRequestViewModel> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<BluetoothHelper> bluetoothHelperProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public BluetoothViewModelFactory(Provider actionDispatcherProvider, Provider permissionManagerProvider, Provider bluetoothHelperProvider, StateHolderFactory timeProviderProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
        // As in BatterySaverViewModelFactory, the StateHolderFactory argument is cast to Provider
        // and then serves as the TimeProvider source.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
    }

    public final BluetoothRequestViewModel get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        PermissionManager permissionManager = this.permissionManagerProvider.get();
        BluetoothHelper bluetoothHelper = this.bluetoothHelperProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        // The arguments follow the BluetoothRequestViewModel constructor order: dispatcher,
        // permission manager, Bluetooth helper, time provider.
        return new BluetoothRequestViewModel(
            actionDispatcher,
            permissionManager,
            bluetoothHelper, timeProvider);
    }
}
