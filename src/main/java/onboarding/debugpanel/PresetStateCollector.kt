/*
 * Handles a chosen skip flow. It seeds default metric parameters when the captured in-progress
 * onboarding has none, then dispatches UpdateSkipFlow with the flow. DebugPanelMapper assigns it
 * to flowSelected.
 */
package onboarding.debugpanel

import app.chat.factory.GlobalState
import app.onboarding.model.SkipFlow as OnboardingFlow
import app.onboarding.UpdateSkipFlow

// Preset state collector for onboarding debug panel
internal class PresetStateCollector(
    private val mapper: DebugPanelMapper,
    private val globalState: GlobalState,
) : suspend (OnboardingFlow) -> Unit {
    override suspend operator fun invoke(flow: OnboardingFlow) {
        mapper.dispatchMetricSettings(globalState.onboardingState)
        mapper.actionDispatcher.dispatch(UpdateSkipFlow(flow))
    }
}
