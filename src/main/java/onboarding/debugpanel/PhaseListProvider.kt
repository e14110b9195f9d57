package onboarding.debugpanel

import onboardingflow.OnboardingFlow

// Preset flow list provider
internal class PhaseListProvider : () -> List<OnboardingFlow> {
    override operator fun invoke(): List<OnboardingFlow> {
        // This order becomes presetsList order in the view state, Main first.
        return listOf(
            OnboardingFlow.Main,
            OnboardingFlow.Alternative,
        )
    }
}
