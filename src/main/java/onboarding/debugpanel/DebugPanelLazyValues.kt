package onboarding.debugpanel

import onboardingflow.OnboardingFlow

// Lazy value holders
internal object DebugPanelLazyValues {
    /**
     * lazy() defaults to synchronized mode, so each provider runs at most once, on first access.
     */
    val lazyPresets: Lazy<List<OnboardingFlow>> = lazy(PhaseListProvider())
    val lazyDestinations = lazy(DestinationListProvider())
}
