/*
 * Updates ExercisesEquipment rows matched by the entity's exercise id and equipment id pair.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.fitness.joins.FitnessExerciseEquipmentJoin

internal class ExerciseEquipmentUpdateAdapter :
    EntityDeleteOrUpdateAdapter<FitnessExerciseEquipmentJoin>() {
    override fun createQuery(): String =
        "UPDATE `ExercisesEquipment` SET `exercise_id` = ?,`equipment_id` = ? WHERE `exercise_id` = ? AND `equipment_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: FitnessExerciseEquipmentJoin) {
        statement.bindLong(1, entity.exerciseId.toLong())
        statement.bindLong(2, entity.equipmentId.toLong())
        // Placeholders 3 and 4 repeat the pair from 1 and 2, so a matched row is rewritten with
        // the values it already holds, and a pair with no row affects nothing.
        statement.bindLong(3, entity.exerciseId.toLong())
        statement.bindLong(4, entity.equipmentId.toLong())
    }
}
