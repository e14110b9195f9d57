/*
 * Updates FitnessWorkoutsPhases rows matched by the entity's workout id and phase id pair.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.fitness.joins.FitnessWorkoutPhaseJoin

internal class FitnessWorkoutPhaseUpdateAdapter :
    EntityDeleteOrUpdateAdapter<FitnessWorkoutPhaseJoin>() {
    override fun createQuery(): String =
        "UPDATE `FitnessWorkoutsPhases` SET `workout_id` = ?,`phase_id` = ? WHERE `workout_id` = ? AND `phase_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: FitnessWorkoutPhaseJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.phaseId.toLong())
        // Placeholders 3 and 4 repeat the pair from 1 and 2, so a matched row is rewritten with
        // the values it already holds, and a pair with no row affects nothing.
        statement.bindLong(3, entity.workoutId.toLong())
        statement.bindLong(4, entity.phaseId.toLong())
    }
}
