/*
 * Dagger factory that builds a LocationBottomSheetDialogViewModel from four providers. Each get()
 * call reads one value from every provider and constructs a new view model, so no instance is
 * cached here.
 */
package bracelet.permissions;

import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import device.BluetoothHelper;
import app.permissions.PermissionManager;
import app.redux.ActionDispatcher;

/**
 * Produces the LocationBottomSheetDialogViewModel type that LocationPermissionAction and
 * LocationComposableLambda obtain from the location dialog.
 */
public final class BatterySaverViewModelFactory implements Factory<LocationBottomSheetDialogViewModel> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<BluetoothHelper> bluetoothHelperProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public BatterySaverViewModelFactory(Provider actionDispatcherProvider, Provider permissionManagerProvider, Provider bluetoothHelperProvider, StateHolderFactory timeProviderProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
        // The StateHolderFactory argument is cast to Provider and stored as the source of the
        // TimeProvider that get() reads.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
    }

    public final LocationBottomSheetDialogViewModel get() {
        // Providers are read in constructor-parameter order, which matches the argument order of
        // the view model's constructor.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        PermissionManager permissionManager = this.permissionManagerProvider.get();
        BluetoothHelper bluetoothHelper = this.bluetoothHelperProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        return new LocationBottomSheetDialogViewModel(
            actionDispatcher,
            permissionManager,
            bluetoothHelper,
            timeProvider);
    }
}
