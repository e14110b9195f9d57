/*
 * When invoked, dispatches OpenWelcome through the mapper's action dispatcher and does nothing
 * else itself.
 */
package onboarding.debugpanel

import app.onboarding.OpenWelcome

class DebugPanelShowDialogCoroutine(private val mapper: OnboardingDebugPanelViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(OpenWelcome)
    }
}
