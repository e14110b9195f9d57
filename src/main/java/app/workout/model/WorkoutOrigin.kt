/*
 * Closed workout-origin hierarchy of two singletons, plus collection and program cases that carry
 * an int id or a string key.
 */
package app.workout.model

sealed class WorkoutOrigin() {
    data object FromChallenge : WorkoutOrigin()

    data object FromRecommendation : WorkoutOrigin()

    data class FromCollection(val id: Int) : WorkoutOrigin()

    data class FromProgram(val key: String) : WorkoutOrigin()
}
