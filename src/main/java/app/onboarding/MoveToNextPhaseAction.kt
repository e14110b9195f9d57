/*
 * Singleton action equal to anything of its type, hashing to a constant and printing a fixed name.
 */
package app.onboarding

object MoveToNextPhaseAction : OnboardingAction {
    override fun equals(other: Any?): Boolean = other is MoveToNextPhaseAction

    override fun hashCode(): Int = -645970848

    override fun toString(): String = "MoveToNextPhase"
}
