/*
 * Turns the system location-settings prompt's result into a boolean, true only for RESULT_OK, and
 * passes it to the view state's locationEnableResult action.
 */
package app.scale.connecterror

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class LocationEnableRequestCoroutine(
    private val viewState: ScaleConnectionErrorViewState,
    private val activityResultLauncher: ActivityResult
) {
    suspend fun invoke() {
        val isEnabled = activityResultLauncher.resultCode == Activity.RESULT_OK
        viewState.locationEnableResult.action(isEnabled)
    }
}
