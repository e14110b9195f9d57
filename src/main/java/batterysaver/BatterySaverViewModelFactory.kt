package batterysaver

import app.permissions.PermissionManager
import app.redux.ActionDispatcher
import bracelet.permissions.BatterySaverViewModel
import dagger.internal.Factory
import dagger.internal.Provider
import device.BluetoothHelper

/**
 * The battery saver sheet's view model factory, as its injector builds it: each get() reads the
 * three providers and makes a new BatterySaverViewModel.
 */
class BatterySaverViewModelFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val permissionManagerProvider: Provider<PermissionManager>,
    private val bluetoothHelperProvider: Provider<BluetoothHelper>,
) : Factory<BatterySaverViewModel> {

    override fun get(): BatterySaverViewModel = BatterySaverViewModel(
        actionDispatcherProvider.get(),
        permissionManagerProvider.get(),
        bluetoothHelperProvider.get(),
    )
}
