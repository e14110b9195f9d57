/*
 * Waits 300 ms, then forwards a device orientation change to the view model's action dispatcher as
 * a navigation action.
 */
package home

import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import kotlinx.coroutines.delay

internal class OrientationChangedCoroutine(
    private val viewModel: HomeViewModel,
    private val isLandscape: Boolean
) {
    suspend operator fun invoke() {
        // If the calling coroutine is cancelled during this delay, the orientation action is never
        // dispatched.
        delay(300)
        viewModel.actionDispatcher.dispatch(NavigationAction.DeviceOrientationChanged(isLandscape))
    }
}
