package app.database.queries

import app.converters2.TrainingTypeMapper
import app.workout.distance2.DistanceExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class DistanceExerciseUpdateAdapter : bc.d_2<DistanceExerciseEntity>() {
  /**
   * Eight placeholders; slot 8 is the WHERE id, the same value as slot 1.
   */
  override fun b(): String = "UPDATE `DistanceExercises` SET `id` = ?,`name` = ?,`workout_type` = ?,`description` = ?,`calories` = ?,`speed` = ?,`incline` = ? WHERE `id` = ?"

  override fun a(statement: SQLiteStatement, entity: DistanceExerciseEntity) {
    statement.w(1, entity.id)
    statement.c2(2, entity.name)
    statement.c2(3, TrainingTypeMapper.toValue(entity.workoutType))
    statement.c2(4, entity.description)
    statement.w(5, entity.calories)
    // Nullable speed and incline keep null and are otherwise widened to Long, as on insert.
    val _tmpSpeed: Int? = entity.speed
    if (_tmpSpeed == null) {
      statement.P(6)
    } else {
      statement.w(6, _tmpSpeed.toLong())
    }
    val _tmpIncline: Int? = entity.incline
    if (_tmpIncline == null) {
      statement.P(7)
    } else {
      statement.w(7, _tmpIncline.toLong())
    }
    statement.w(8, entity.id)
  }
}
