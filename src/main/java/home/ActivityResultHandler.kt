/*
 * Turns the result of an activity started from the home screen into two actions on the home view
 * model. The first is a plain success-or-failure result. The second is a Bluetooth-enable
 * analytics event tagged with the home screen as its source. Only RESULT_OK counts as success, so
 * cancellation and any other code are reported as failure.
 */
package home

import analytics.bracelet.BraceletScreenEvent
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.activity.results.ActivityResultAction
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class ActivityResultHandler(
    private val activity: HomeActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        // Both dispatches read this one flag, so the result action and the analytics event always
        // agree. For example, RESULT_CANCELED gives success false and NEGATIVE.
        val isSuccess = activityResult.resultCode == Activity.RESULT_OK
        activity.homeViewModel.dispatch(action = ActivityResultAction.ResultReceived(success = isSuccess))
        activity.homeViewModel.dispatch(action = BraceletScreenEvent.TurnOnBluetoothClicked(
            result = if (isSuccess) {
                PermissionRequestResult.POSITIVE
            } else {
                PermissionRequestResult.NEGATIVE
            },
            screenName = ScreenNameSource.HOME_SCREEN,
        ))
    }
}
