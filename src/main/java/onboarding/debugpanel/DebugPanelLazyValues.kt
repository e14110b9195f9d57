/*
 * Holds the preset and destination lists lazily, so each provider runs only on first access and
 * later reads of value return the same list.
 */
package onboarding.debugpanel

import app.onboarding.model.SkipFlow as OnboardingFlow

import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination

// Lazy value holders
internal object DebugPanelLazyValues {
    val lazyPresets: Lazy<List<OnboardingFlow>> = lazy(PhaseListProvider())
    val lazyDestinations = lazy(OnboardingDestinationsProvider() as () -> List<OnboardingDestination>)
}
