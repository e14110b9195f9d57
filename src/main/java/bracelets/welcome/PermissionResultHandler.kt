/*
 * Handles the location turn-on result. It always logs the answer as POSITIVE or NEGATIVE first,
 * then either moves on through onSkipClicked or reports a negative location-confirm tap as a back
 * click.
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

internal class PermissionResultHandler(private val fragment: WelcomeBraceletsFragment) :
    ActivityResultListener {
    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK counts as acceptance; every other code, including a cancel, maps to
        // NEGATIVE.
        val accepted = result.resultCode == Activity.RESULT_OK
        fragment.viewModel.dispatchAction(
            BraceletScreenEvent.BandTurnOnLocationClicked(
                result = if (accepted) PermissionRequestResult.POSITIVE else PermissionRequestResult.NEGATIVE,
                screenName = ScreenNameSource.CONNECT_BAND,
            )
        )

        // The analytics event above fires in both branches before any follow-up, so the answer is
        // logged before the flow acts on it.
        if (accepted) {
            fragment.viewModel.onSkipClicked()
        } else {
            // This follows the Bluetooth denial path in ConnectBandResultHandler, but carries a
            // location-confirm tap as the payload.
            fragment.viewModel.dispatchAction(
                BraceletScreenEvent.BackClicked(
                    PermissionTapAction.SendOnLocationConfirmTap(
                        PermissionRequestResult.NEGATIVE,
                        ScreenNameSource.CONNECT_BAND,
                    )
                )
            )
        }
    }
}
