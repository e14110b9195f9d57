/*
 * Updates the WorkoutOfflineIndex row whose workout_id equals the entity's workoutId, setting that
 * column to the same value.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import fitness.workout.WorkoutOfflineIndexEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutOfflineIndexUpdateAdapter : EntityDeleteOrUpdateAdapter<WorkoutOfflineIndexEntity>() {
  override fun createQuery(): String = "UPDATE `WorkoutOfflineIndex` SET `workout_id` = ? WHERE `workout_id` = ?"

  override fun bind(statement: SQLiteStatement, entity: WorkoutOfflineIndexEntity) {
    statement.bindLong(1, entity.workoutId.toLong())
    // Both slots take the same id, so a matched row ends up unchanged.
    statement.bindLong(2, entity.workoutId.toLong())
  }
}
