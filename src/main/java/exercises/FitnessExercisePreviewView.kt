/*
 * Pairs an exercise view with the list of equipment it uses.
 */
package exercises

import equipment.EquipmentEntity

data class FitnessExercisePreviewView(
    val exercise: FitnessExerciseView,
    val equipments: List<EquipmentEntity>,
)
