/*
 * Links one exercise id to one equipment id; equal pairs compare equal.
 */
package app.fitness.joins

data class FitnessExerciseEquipmentJoin(

    val exerciseId: Int,

    val equipmentId: Int
)
