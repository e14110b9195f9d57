/*
 * Injects a BluetoothBottomSheetDialog with a view model factory and a Bluetooth helper. The
 * constructor builds one BluetoothViewModelFactory from four app-component providers and reuses it
 * on every inject call. inject, by contrast, creates a new BluetoothHelper from the component's
 * context each time.
 */
package app.injection;

import device.BluetoothHelper;
import bracelet.permissions.BluetoothViewModelFactory;
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class BluetoothBottomSheetDialogSubcomponent implements AndroidInjector {
    public final AppComponent component;

    public final BluetoothViewModelFactory viewModelFactory;

    public BluetoothBottomSheetDialogSubcomponent(AppComponent component) {
        this.component = component;
        // Built once per subcomponent, so every dialog injected through this instance gets the
        // same factory.
        this.viewModelFactory = new BluetoothViewModelFactory(
                component.actionDispatcherProvider,
                component.authProvider2,
                component.apiProvider,
                component.appModule3
        );
    }

    @Override
    public final void inject(Object obj) {
        BluetoothBottomSheetDialog bluetoothBottomSheetDialog = (BluetoothBottomSheetDialog) obj;
        bluetoothBottomSheetDialog.factory = this.viewModelFactory;
        bluetoothBottomSheetDialog.bluetoothHelper = new BluetoothHelper(this.component.context);
    }
}
