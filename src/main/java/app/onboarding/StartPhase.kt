/*
 * Onboarding action naming a phase to start, where emulateNavigation defaults to true.
 */
package app.onboarding

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

data class StartPhase(val phase: OnboardingPhase, val emulateNavigation: Boolean = true) : OnboardingAction
