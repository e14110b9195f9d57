/*
 * Handles an activity result for the connect flow. A success resumes connecting with
 * fromPermissionDialog = true, and any other result code reports a negative Bluetooth-confirm tap
 * as a back click.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent
import android.app.Activity
import app.band.state2.PermissionTapAction
import androidx.activity.result.ActivityResult
import app.cache.state.ActivityResultListener
import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class ConnectBandResultHandler(
    private val fragment: WelcomeBraceletsFragment,
) : ActivityResultListener {

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK counts as success, so RESULT_CANCELED or any custom result code falls to
        // the else branch.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.onConnectClicked(fromPermissionDialog = true)
        } else {
            // The negative tap travels inside BackClicked as its payload and is tagged with
            // CONNECT_BAND as the screen source.
            fragment.viewModel.dispatchAction(
                BraceletScreenEvent.BackClicked(
                    PermissionTapAction.SendOnBluetoothConfirmTap(
                        PermissionRequestResult.NEGATIVE,
                        ScreenNameSource.CONNECT_BAND
                    )
                )
            )
        }
    }
}
