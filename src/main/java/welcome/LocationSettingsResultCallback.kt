package welcome

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction
import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment
import com.jalvivo.obvibex.bracelets.screen.welcomeWithStore.WelcomeBraceletsStoreFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

/**
 * The result of the location settings resolution that the welcome-with-store and web-flow
 * welcome screens launch (their `PermissionResultCallback(this)`, a form no class takes: the built
 * `bracelets.notifications.ui2.PermissionResultCallback` is the notification permissions' map
 * callback). Written from that caller and its sibling, TriggerUpdateHandler's bluetooth result:
 * location turned on goes on with the connection (the view model's connect step, which reads the
 * permissions afresh); anything else is reported as a back tap with a negative location
 * confirmation. The view model is read only when the result comes (the fragment's is lazy).
 */
class LocationSettingsResultCallback(
    private val viewModel: () -> WelcomeBraceletsStoreViewModel,
) : ActivityResultCallback<ActivityResult> {

    constructor(fragment: WelcomeBraceletsStoreFragment) : this({ fragment.viewModel })

    /** The web-flow welcome screen's launcher: the same view model under the web flow's name. */
    constructor(fragment: WelcomeWebFlowFragment) : this({ fragment.viewModel })

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel().onConnectClicked()
        } else {
            viewModel().dispatchAction(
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
