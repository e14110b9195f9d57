/*
 * Pairs two day counts: days that have data and days that met the goal.
 */
package app.goals2

internal data class GoalStats(
    val dataPresentDaysCount: Int,
    val achievedGoalDaysCount: Int,
)
