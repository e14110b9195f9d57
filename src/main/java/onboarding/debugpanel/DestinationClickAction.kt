/*
 * Launches a coroutine in the given scope that runs DestinationSelectedHandler for the stored
 * destination, so a non-suspending click can start the suspending selection.
 */
package onboarding.debugpanel

import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dispatch action for clicking a destination
internal class DestinationClickAction(
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState,
    private val destination: OnboardingDestination,
) {
    operator fun invoke() {
        scope.launch { DestinationSelectedHandler(state, destination).invoke(this) }
    }
}
