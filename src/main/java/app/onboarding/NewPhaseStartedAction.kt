/*
 * Action carrying the newly started phase, printed as NewPhaseStarted(phase=...) instead of its
 * class name.
 */
package app.onboarding

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase

data class NewPhaseStartedAction(
    val phase: SyroNorPhase,
) : OnboardingAction {
    override fun toString(): String = "NewPhaseStarted(phase=$phase)"
}
