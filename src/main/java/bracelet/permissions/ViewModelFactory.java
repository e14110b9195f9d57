/*
 * Dagger factory that builds a new BatterySaverViewModel on each get() from an action dispatcher,
 * a permission manager and a Bluetooth helper. Unlike the other view-model factories, it takes no
 * time provider.
 */
package bracelet.permissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import device.BluetoothHelper;
import app.permissions.PermissionManager;
import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory {
    /**
     * In order, the three providers supply the ActionDispatcher, PermissionManager and
     * BluetoothHelper that get() passes to BatterySaverViewModel.
     */
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<PermissionManager> analyticsProvider;
    public final Provider<BluetoothHelper> settingsProvider;

    public ViewModelFactory(Provider<ActionDispatcher> repositoryProvider, Provider<PermissionManager> analyticsProvider, Provider<BluetoothHelper> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
    }

    public final Object get() {
        ActionDispatcher actionDispatcher = this.repositoryProvider.get();
        PermissionManager permissionManager = this.analyticsProvider.get();
        BluetoothHelper bluetoothHelper = this.settingsProvider.get();
        return new BatterySaverViewModel(
            actionDispatcher,
            permissionManager,
            bluetoothHelper);
    }
}
