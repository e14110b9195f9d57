/*
 * Maps the result code of an update flow to update actions on the home view model. RESULT_OK
 * dispatches nothing, RESULT_CANCELED reports a cancellation, and any other code reports a
 * failure.
 */
package home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.update2.UpdateAction
import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal class ResultCodeHandler(
    private val activity: HomeActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> Unit

            Activity.RESULT_CANCELED -> {
                activity.homeViewModel.dispatch(action = UpdateAction.UpdateCancelled)
            }

            else -> {
                // Every code other than OK and CANCELED, including custom result codes, is treated
                // as a failed update.
                activity.homeViewModel.dispatch(action = UpdateAction.UpdateFailed)
            }
        }
    }
}
