/*
 * A no-argument callback that acts on the fragment. If Bluetooth is already on, it goes straight
 * to connecting; otherwise it asks the system to enable Bluetooth and logs that this prompt was
 * shown.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class CheckBluetoothAction(
    private val fragment: WelcomeBraceletsFragment,
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            if (bluetoothHelper.isEnabled())
                // The false flag marks this direct route, unlike the true that
                // ConnectBandResultHandler passes after a successful result.
                viewModel.onConnectClicked(fromPermissionDialog = false)
            else {
                settingsLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                viewModel.dispatchAction(BraceletScreenEvent.BandBluetoothConfirmScreenViewed(ScreenNameSource.CONNECT_BAND))
            }
        }
    }
}
