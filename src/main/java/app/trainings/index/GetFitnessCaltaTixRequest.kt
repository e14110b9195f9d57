/*
 * Carries the workout id to load and the weight placed on each estimate.
 */
package app.trainings.index

data class GetFitnessCaltaTixRequest(
    val workoutId: Int,
    val userWeight: Double,
)
