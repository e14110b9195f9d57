/*
 * An entry point whose string form is the fixed label Onboarding.
 */
package app.navigation4

data object OnboardingScreen : NavigationEvent.EntryPoint {
    override fun toString(): String = "Onboarding"
}
