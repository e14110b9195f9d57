/*
 * Callback run after a Bluetooth permission denial. It checks whether the system would still show
 * a rationale and otherwise dispatches an event telling the screen to point the user to settings.
 */
package bracelets.welcome;

import analytics.bracelet.BraceletScreenEvent;

import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BluetoothPermissionDeniedAction implements Function0 {
    public final WelcomeBraceletsFragment fragment;

    public BluetoothPermissionDeniedAction(WelcomeBraceletsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        WelcomeBraceletsFragment fragment = this.fragment;
        // The event is sent when either Bluetooth permission no longer gets a rationale. Nothing
        // is dispatched only when both would still show one.
        if (!fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT") || !fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN")) {
            WelcomeBraceletsViewModel viewModel = fragment.getViewModel();
            // The event is stamped with the view model's current time in milliseconds.
            viewModel.dispatchAction(new BraceletScreenEvent.BandBluetoothPermissionShouldShowSettings(viewModel.timeProvider.getCurrentTimeMillis()));
        }
        return Unit.INSTANCE;
    }
}
