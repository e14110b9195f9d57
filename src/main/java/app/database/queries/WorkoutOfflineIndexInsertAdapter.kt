package app.database.queries

import fitness.workout.WorkoutOfflineIndexEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutOfflineIndexInsertAdapter : bc.f_2<WorkoutOfflineIndexEntity>() {
  /**
   * Single column: each row marks one workout id, bound at slot 1.
   */
  override fun b(): String = "INSERT INTO `WorkoutOfflineIndex` (`workout_id`) VALUES (?)"

  override fun a(statement: SQLiteStatement, entity: WorkoutOfflineIndexEntity) {
    statement.w(1, entity.workoutId)
  }
}
