package band.settings

/**
 * Only Active carries a goal, and it is held as a String.
 */
sealed class StepGoalState {
    data class Active(val goal: String) : StepGoalState()
    data object Disabled : StepGoalState()
}
