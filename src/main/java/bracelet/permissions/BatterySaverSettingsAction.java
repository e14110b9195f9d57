/*
 * Click handler for the battery-saver sheet's positive button. If the system reports that a
 * rationale should be shown for ignoring battery optimisations, it dispatches a back event.
 * Otherwise it opens the system request screen for this app through the dialog's settings
 * launcher. In both cases it then dispatches a positive click event followed by a confirm-viewed
 * event, both to the dialog's view model.
 */
package bracelet.permissions;

import android.content.Intent;
import android.net.Uri;

import analytics.bracelet.BraceletScreenEvent;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatterySaverSettingsAction implements Function0 {
    public final BatterySaverBottomSheetDialog dialog;

    public BatterySaverSettingsAction(BatterySaverBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public final Object invoke() {
        BatterySaverBottomSheetDialog batterySaverBottomSheetDialog = this.dialog;
        if (batterySaverBottomSheetDialog.shouldShowRequestPermissionRationale("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
            BatterySaverViewModel viewModel = batterySaverBottomSheetDialog.getViewModel();
            // getClass() throws NullPointerException here if getViewModel returned null, before
            // anything is dispatched.
            viewModel.getClass();
            viewModel.dispatchAction(new BraceletScreenEvent.BackClicked(null));
        } else {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // The data URI is the literal "package:" followed by this app's package name, which
            // tells the settings screen which app the request is for.
            intent.setData(Uri.parse("package:" + batterySaverBottomSheetDialog.requireContext().getPackageName()));
            batterySaverBottomSheetDialog.getSettingsLauncher().launch(intent);
        }
        // These two dispatches run on both branches, after the back event or the settings launch.
        BatterySaverViewModel viewModel2 = batterySaverBottomSheetDialog.getViewModel();
        viewModel2.getClass();
        viewModel2.dispatchAction(new BraceletScreenEvent.BandIgnoreBatteryOptimisationClick(ScreenNameSource.CONNECT_BAND, PermissionRequestResult.POSITIVE));
        BatterySaverViewModel viewModel3 = batterySaverBottomSheetDialog.getViewModel();
        viewModel3.getClass();
        viewModel3.dispatchAction(BraceletScreenEvent.BandIgnoreBatteryOptimisationConfirmViewed.INSTANCE);
        return Unit.INSTANCE;
    }
}
