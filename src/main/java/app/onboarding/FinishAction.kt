/*
 * Action carrying a source; its toString prints as Finish(source=...) instead of the class name.
 */
package app.onboarding

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource

data class FinishAction(
    val source: SyroNorSource,
) : OnboardingAction {
    override fun toString(): String = "Finish(source=$source)"
}
