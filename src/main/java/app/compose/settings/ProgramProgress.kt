/*
 * Holds completed and total workout counts; neither value is range-checked here.
 */
package app.compose.settings

data class ProgramProgress(
    val completedWorkoutsCount: Int,
    val totalWorkoutsCount: Int,
)
