/*
 * Reports an activity result to locationEnableResult as a Boolean. The value is true only when
 * resultCode is -1, which is Activity.RESULT_OK.
 */
package app.ui.compose2

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope

class LocationPermissionEffect(
    val viewModel: WelcomeScalesViewState,
    val result: ActivityResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.locationEnableResult.action(result.resultCode == -1)
    }
}
