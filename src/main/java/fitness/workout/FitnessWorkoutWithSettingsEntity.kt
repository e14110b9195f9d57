/*
 * Bundles a workout entity with a nullable settings entity so both travel together.
 */
package fitness.workout

data class FitnessWorkoutWithSettingsEntity(
    val fitnessWorkoutEntity: FitnessWorkoutEntity,
    val fitnessWorkoutSettings: WorkoutSettingsEntity?
)
