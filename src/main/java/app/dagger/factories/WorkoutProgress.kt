/*
 * Holds the elapsed workout time and a calorie total. The fitness variant reports its burned
 * calories directly. The distance variant adds collected and delta values for calories, distance
 * and steps.
 */
package app.dagger.factories

import java.time.Duration

sealed class WorkoutProgress(
    open val workoutTimeElapsed: Duration,
    open val calories: Double
) {

    data class FitnessProgress(
        override val workoutTimeElapsed: Duration,
        val burnedCalories: Double,
        val landscapeDuration: Duration
    ) : WorkoutProgress(workoutTimeElapsed, burnedCalories) {

        override val calories: Double
            get() = burnedCalories
    }

    /**
     * The base calories value is computed once at construction as caloriesCollected plus
     * caloriesDelta.
     */
    data class DistanceProgress(
        override val workoutTimeElapsed: Duration,
        val distanceMetersCollected: Float,
        val distanceMetersDelta: Float,
        val stepsCollected: Int,
        val stepsDelta: Int,
        val caloriesCollected: Double,
        val caloriesDelta: Double
    ) : WorkoutProgress(
        calories = caloriesCollected + caloriesDelta,
        workoutTimeElapsed = workoutTimeElapsed
    ) {

        /**
         * Computed once at construction, like totalSteps below: 1200.5 collected plus 30.0 delta
         * gives 1230.5 meters.
         */
        val totalDistanceMeters = distanceMetersCollected + distanceMetersDelta

        val totalSteps = stepsCollected + stepsDelta
    }
}
