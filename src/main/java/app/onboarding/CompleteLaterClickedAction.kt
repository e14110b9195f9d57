/*
 * Singleton action equal to anything of its type, hashing to a constant and printing a fixed name.
 */
package app.onboarding

object CompleteLaterClickedAction : OnboardingAction {
    override fun equals(other: Any?): Boolean = other is CompleteLaterClickedAction

    override fun hashCode(): Int = -506315920

    override fun toString(): String = "CompleteLaterClicked"
}
