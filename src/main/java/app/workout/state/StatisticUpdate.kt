/*
 * Closed set of statistic changes a timer tick can carry: none, a predicted calorie delta, or
 * actual calories, distance and steps.
 */
package app.workout.state

sealed interface StatisticUpdate {
    data object None : StatisticUpdate

    data class Predicted(val caloriesDelta: Double) : StatisticUpdate

    data class Actual(
        val calories: Double,
        val distanceInMeters: Float,
        val steps: Int
    ) : StatisticUpdate
}
