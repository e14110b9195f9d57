/*
 * An activity-result callback that launches LocationPermissionEffect in scope. invoke returns
 * right away, and the view state receives the result inside that coroutine.
 */
package app.ui.compose2

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationResultHandler(
    val viewModel: WelcomeScalesViewState,
    val scope: CoroutineScope,
) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        scope.launch(block = LocationPermissionEffect(viewModel, result))
    }
}
