/*
 * Inserts one WorkoutOfflineIndex row holding only the entity's workoutId, bound as a Long to the
 * single placeholder of createQuery.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import fitness.workout.WorkoutOfflineIndexEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutOfflineIndexInsertAdapter : EntityInsertAdapter<WorkoutOfflineIndexEntity>() {
  override fun createQuery(): String = "INSERT INTO `WorkoutOfflineIndex` (`workout_id`) VALUES (?)"

  override fun bind(statement: SQLiteStatement, entity: WorkoutOfflineIndexEntity) {
    statement.bindLong(1, entity.workoutId.toLong())
  }
}
