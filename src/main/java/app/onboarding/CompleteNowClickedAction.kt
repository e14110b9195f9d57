/*
 * Singleton action equal to anything of its type, hashing to a constant and printing a fixed name.
 */
package app.onboarding

object CompleteNowClickedAction : OnboardingAction {
    override fun equals(other: Any?): Boolean = other is CompleteNowClickedAction

    override fun hashCode(): Int = -390552282

    override fun toString(): String = "CompleteNowClicked"
}
