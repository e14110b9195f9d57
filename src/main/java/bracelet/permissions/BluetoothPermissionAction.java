/*
 * Click handler for the Bluetooth sheet's positive button. It first dispatches a positive
 * button-click event, then branches on the Android version. From API level S it either reports a
 * rationale case, or records a viewed event and launches the runtime request for the scan and
 * connect permissions. On older versions it asks the dialog to enable Bluetooth instead.
 */
package bracelet.permissions;

import android.os.Build;

import analytics.bracelet.BraceletScreenEvent;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BluetoothPermissionAction implements Function0 {
    public final BluetoothBottomSheetDialog dialog;

    public BluetoothPermissionAction(BluetoothBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public final Object invoke() {
        BluetoothBottomSheetDialog bluetoothBottomSheetDialog = this.dialog;
        BluetoothRequestViewModel viewModel = bluetoothBottomSheetDialog.getViewModel();
        viewModel.getClass();
        viewModel.dispatchAction(new BraceletScreenEvent.BluetoothRequestButtonClicked(PermissionRequestResult.POSITIVE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The rationale branch is taken only when both permissions want a rationale. If just
            // one of them does, the permission request is launched.
            if (bluetoothBottomSheetDialog.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN") && bluetoothBottomSheetDialog.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT")) {
                BluetoothRequestViewModel viewModel2 = bluetoothBottomSheetDialog.getViewModel();
                viewModel2.getClass();
                viewModel2.dispatchAction(new BraceletScreenEvent.BackClicked(null));
                // Dispatched right after BackClicked, stamped with the time provider's current
                // milliseconds.
                viewModel2.dispatchAction(new BraceletScreenEvent.BandBluetoothPermissionShouldShowRationale(viewModel2.getTimeProvider().getCurrentTimeMillis()));
            } else {
                BluetoothRequestViewModel viewModel3 = bluetoothBottomSheetDialog.getViewModel();
                viewModel3.getClass();
                viewModel3.dispatchAction(new BraceletScreenEvent.BandTurnOnBluetoothViewed(ScreenNameSource.CONNECT_BAND));
                // Both permissions go in one array, so the launcher requests them together in a
                // single call.
                bluetoothBottomSheetDialog.getPermissionsLauncher().launch(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
            }
        } else {
            // Below API level S no runtime permission is requested here, only the dialog's
            // Bluetooth-enable request.
            bluetoothBottomSheetDialog.requestBluetoothEnable();
        }
        return Unit.INSTANCE;
    }
}
