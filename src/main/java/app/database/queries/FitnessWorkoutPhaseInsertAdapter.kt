/*
 * Inserts one workout-to-phase link row into FitnessWorkoutsPhases, binding workoutId then phaseId
 * to the two placeholders in that order.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import app.fitness.joins.FitnessWorkoutPhaseJoin
import androidx.sqlite.SQLiteStatement

internal class FitnessWorkoutPhaseInsertAdapter : EntityInsertAdapter<FitnessWorkoutPhaseJoin>() {
  override fun createQuery(): String = "INSERT INTO `FitnessWorkoutsPhases` (`workout_id`,`phase_id`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: FitnessWorkoutPhaseJoin) {
    // Swapping these two indexes would store the link reversed.
    statement.bindLong(1, entity.workoutId.toLong())
    statement.bindLong(2, entity.phaseId.toLong())
  }
}
