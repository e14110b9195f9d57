/*
 * An onboarding action that carries its source, which toString prints as Start(source=…).
 */
package app.onboarding

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource

data class StartOnboardingAction(
    val source: SyroNorSource
) : OnboardingAction {
    override fun toString(): String = "Start(source=$source)"
}
