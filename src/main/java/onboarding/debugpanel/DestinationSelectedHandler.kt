/*
 * Forwards the chosen destination's phase to the view state's phaseSelected action, which
 * DebugPanelMapper builds from PhaseStateCollector.
 */
package onboarding.debugpanel

import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination
import kotlinx.coroutines.CoroutineScope

// Destination handler - dispatches to view state callback
internal class DestinationSelectedHandler(
    private val state: OnboardingDebugPanelViewState,
    private val destination: OnboardingDestination,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        state.phaseSelected.action(destination.phase)
    }
}
