/*
 * Links one workout id to one phase id; equal pairs compare equal.
 */
package app.fitness.joins

data class FitnessWorkoutPhaseJoin(

    val workoutId: Int,

    val phaseId: Int
)
