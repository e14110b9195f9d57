/*
 * Overwrites the DistanceExercises row whose id equals the entity's id with every field of the
 * entity, using the same column order and null handling as DistanceExerciseInsertAdapter.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import app.converters2.TrainingTypeMapper
import app.workout.distance2.DistanceExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class DistanceExerciseUpdateAdapter : EntityDeleteOrUpdateAdapter<DistanceExerciseEntity>() {
  override fun createQuery(): String = "UPDATE `DistanceExercises` SET `id` = ?,`name` = ?,`workout_type` = ?,`description` = ?,`calories` = ?,`speed` = ?,`incline` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: DistanceExerciseEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, TrainingTypeMapper.toValue(entity.workoutType))
    statement.bindText(4, entity.description)
    statement.bindLong(5, entity.calories.toLong())
    // A null speed or incline binds SQL NULL, clearing any value stored before.
    val _tmpSpeed: Int? = entity.speed
    if (_tmpSpeed == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpSpeed.toLong())
    }
    val _tmpIncline: Int? = entity.incline
    if (_tmpIncline == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpIncline.toLong())
    }
    // Slot 8 is the WHERE id; slot 1 sets the same id, so the key never changes.
    statement.bindLong(8, entity.id.toLong())
  }
}
