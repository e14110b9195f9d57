package app.database.queries

import fitness.workout.WorkoutOfflineIndexEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutOfflineIndexUpdateAdapter : bc.d_2<WorkoutOfflineIndexEntity>() {
  /**
   * Both slots take workoutId, so the row is found by its current key and keeps it.
   */
  override fun b(): String = "UPDATE `WorkoutOfflineIndex` SET `workout_id` = ? WHERE `workout_id` = ?"

  override fun a(statement: SQLiteStatement, entity: WorkoutOfflineIndexEntity) {
    statement.w(1, entity.workoutId)
    statement.w(2, entity.workoutId)
  }
}
