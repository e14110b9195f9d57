package app.database.queries

import app.fitness.joins.FitnessWorkoutPhaseJoin
import androidx.sqlite.SQLiteStatement

internal class FitnessWorkoutPhaseInsertAdapter : bc.f_2<FitnessWorkoutPhaseJoin>() {
  /**
   * Each call links one workout to one phase.
   */
  override fun b(): String = "INSERT INTO `FitnessWorkoutsPhases` (`workout_id`,`phase_id`) VALUES (?,?)"

  override fun a(statement: SQLiteStatement, entity: FitnessWorkoutPhaseJoin) {
    statement.w(1, entity.workoutId)
    statement.w(2, entity.phaseId)
  }
}
