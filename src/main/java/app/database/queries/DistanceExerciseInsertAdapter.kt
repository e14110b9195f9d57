/*
 * Inserts one DistanceExerciseEntity as a new DistanceExercises row: createQuery supplies the
 * seven-placeholder statement and bind fills it from the entity's fields.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import app.converters2.TrainingTypeMapper
import app.workout.distance2.DistanceExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class DistanceExerciseInsertAdapter : EntityInsertAdapter<DistanceExerciseEntity>() {
  override fun createQuery(): String = "INSERT INTO `DistanceExercises` (`id`,`name`,`workout_type`,`description`,`calories`,`speed`,`incline`) VALUES (?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: DistanceExerciseEntity) {
    // Indexes start at 1 and follow the column order in createQuery; changing one without the
    // other puts values in the wrong columns.
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, TrainingTypeMapper.toValue(entity.workoutType))
    statement.bindText(4, entity.description)
    statement.bindLong(5, entity.calories.toLong())
    // A null speed or incline binds SQL NULL rather than a number.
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
  }
}
