/*
 * Singleton action compared by type, with a constant hash and a fixed printed name.
 */
package app.onboarding

object CloseClickedAction : OnboardingAction {
    override fun equals(other: Any?): Boolean = other is CloseClickedAction

    override fun hashCode(): Int = 242651819

    override fun toString(): String = "CloseClicked"
}
