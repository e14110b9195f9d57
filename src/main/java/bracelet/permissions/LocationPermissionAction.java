/*
 * Function0 with two bodies chosen by $arity. Case 0 is the location sheet's allow action: it
 * either reports a rationale case or launches the fine-location permission request, then always
 * dispatches a positive button-click event and a confirm-viewed event. Any other value returns the
 * "title" string extra from an AttachmentMediaActivity's launch intent, which is null when that
 * extra is absent.
 */
package bracelet.permissions;

import analytics.bracelet.BraceletScreenEvent;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource;

import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationPermissionAction implements Function0 {
    public final int $arity;
    public final Object dialog;

    /**
     * i selects the body in invoke. obj must be a LocationBottomSheetDialog for 0 and an
     * AttachmentMediaActivity for any other value.
     */
    public LocationPermissionAction(int i, Object obj) {
        this.$arity = i;
        this.dialog = obj;
    }

    public final Object invoke() {
        switch (this.$arity) {
            case 0: {
                LocationBottomSheetDialog locationBottomSheetDialog = (LocationBottomSheetDialog) this.dialog;
                // When Android wants a rationale, no request is launched. Instead, BackClicked is
                // dispatched, followed by a rationale event carrying the current time in
                // milliseconds.
                if (locationBottomSheetDialog.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    LocationBottomSheetDialogViewModel viewModel = locationBottomSheetDialog.getViewModel();
                    viewModel.getClass();
                    viewModel.dispatchAction(new BraceletScreenEvent.BackClicked(null));
                    viewModel.dispatchAction(new BraceletScreenEvent.BandLocationPermissionShouldShowRationale(viewModel.timeProvider.getCurrentTimeMillis()));
                } else {
                    // Only ACCESS_FINE_LOCATION is requested, as a one-element array.
                    locationBottomSheetDialog.permissionsLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                }
                // Both events below fire on either branch, after the rationale or launch step.
                LocationBottomSheetDialogViewModel viewModel2 = locationBottomSheetDialog.getViewModel();
                viewModel2.getClass();
                viewModel2.dispatchAction(new BraceletScreenEvent.LocationRequestButtonClicked(PermissionRequestResult.POSITIVE));
                LocationBottomSheetDialogViewModel viewModel3 = locationBottomSheetDialog.getViewModel();
                viewModel3.getClass();
                viewModel3.dispatchAction(new BraceletScreenEvent.BandLocationConfirmViewed(ScreenNameSource.CONNECT_BAND));
                return Unit.INSTANCE;
            }
            default: {
                AttachmentMediaActivity attachmentMediaActivity = (AttachmentMediaActivity) this.dialog;
                // static read whose value is unused
                int i = AttachmentMediaActivity.initMarker;
                return attachmentMediaActivity.getIntent().getStringExtra("title");
            }
        }
    }
}
