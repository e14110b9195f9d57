package band.settings

/**
 * Only Active carries a goal, and it is held as a String.
 */
sealed class StepGoalState {
    data class Active(val goal: String) : StepGoalState()
    data object Disabled : StepGoalState()

    /** The names the settings mapper builds the states by. */
    companion object {
        fun StepGoalActive(goal: String): StepGoalState = Active(goal)
        val StepGoalDisabled: StepGoalState get() = Disabled
    }
}
