/*
 * Pairs a step count with a calorie count; data class equality compares both.
 */
package app.workout

data class GoalStats(
    val steps: Int,
    val calories: Int
)
