/*
 * When invoked, dispatches PanelOpened through the mapper's action dispatcher and does nothing
 * else itself.
 */
package onboarding.debugpanel

import app.onboarding.PanelOpened

class DebugPanelSkipScenarioCoroutine(private val mapper: OnboardingDebugPanelViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PanelOpened)
    }
}
