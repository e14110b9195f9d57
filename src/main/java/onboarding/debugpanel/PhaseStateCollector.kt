/*
 * Handles a chosen phase. It first seeds default metric parameters if needed, using the onboarding
 * state captured when the view state was built, and then dispatches StartPhase for that phase.
 */
package onboarding.debugpanel

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.StartPhase

// Phase state collector for onboarding debug panel
internal class PhaseStateCollector(
    private val mapper: DebugPanelMapper,
    private val globalState: GlobalState,
) : suspend (OnboardingPhase) -> Unit {
    override suspend operator fun invoke(phase: OnboardingPhase) {
        mapper.dispatchMetricSettings(globalState.onboardingState)
        mapper.actionDispatcher.dispatch(StartPhase(phase))
    }
}
