/*
 * When invoked, dispatches ClosePanel through the mapper's action dispatcher and does nothing else
 * itself.
 */
package onboarding.debugpanel

import app.onboarding.ClosePanel

class DebugPanelResetOnboardingCoroutine(private val mapper: OnboardingDebugPanelViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ClosePanel)
    }
}
