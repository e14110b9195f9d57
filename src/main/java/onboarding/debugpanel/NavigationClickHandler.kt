package onboarding.debugpanel

import kotlinx.coroutines.CoroutineScope

// Navigation click handler - calls view state callback
internal class NavigationClickHandler(
    private val state: OnboardingDebugPanelViewState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the view state's onNavigate block in the caller's coroutine.
        state.onNavigate.block()
    }
}
