package welcomeweb

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction
import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

/**
 * The web-flow welcome screen's bluetooth-enable result. Written from its caller and its sibling
 * of the welcome-with-store screen (TriggerUpdateHandler's result half, over the same view model):
 * bluetooth turned on goes on with the permission work; anything else is reported as a back tap
 * with a negative bluetooth confirmation.
 */
class BluetoothResultCallback(private val fragment: WelcomeWebFlowFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.onPermissionResult(true)
        } else {
            fragment.viewModel.dispatchAction(
                BraceletScreenEvent.BackClicked(
                    PermissionTapAction.SendOnBluetoothConfirmTap(
                        result = PermissionRequestResult.NEGATIVE,
                        screenNameSource = ScreenNameSource.CONNECT_BAND,
                    )
                )
            )
        }
    }
}
