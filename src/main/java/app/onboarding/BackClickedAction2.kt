/*
 * Singleton OnboardingAction with type-based equals, a constant hash and a fixed printed name.
 */
package app.onboarding

object BackClickedAction2 : OnboardingAction {
    override fun equals(other: Any?): Boolean = other is BackClickedAction2

    override fun hashCode(): Int = -2050666972

    override fun toString(): String = "BackClicked"
}
