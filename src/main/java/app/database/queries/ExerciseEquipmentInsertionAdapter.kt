/*
 * Inserts one exercise-to-equipment link per entity, binding the exercise id and then the
 * equipment id as the two columns of ExercisesEquipment.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.fitness.joins.FitnessExerciseEquipmentJoin

internal class ExerciseEquipmentInsertionAdapter :
    EntityInsertAdapter<FitnessExerciseEquipmentJoin>() {
    override fun createQuery(): String =
        "INSERT INTO `ExercisesEquipment` (`exercise_id`,`equipment_id`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: FitnessExerciseEquipmentJoin) {
        // Both Int ids are widened to Long because the statement binds integers only as 64-bit
        // values.
        statement.bindLong(1, entity.exerciseId.toLong())
        statement.bindLong(2, entity.equipmentId.toLong())
    }
}
