/*
 * Supplies the fixed skip-flow presets, Finish then StartMealPlan. DebugPanelLazyValues calls it
 * once to fill its lazy preset list.
 */
package onboarding.debugpanel

import app.onboarding.model.SkipFlow as OnboardingFlow

// Preset flow list provider
internal class PhaseListProvider : () -> List<OnboardingFlow> {
    override operator fun invoke(): List<OnboardingFlow> {
        return listOf(
            OnboardingFlow.Finish,
            OnboardingFlow.StartMealPlan,
        )
    }
}
