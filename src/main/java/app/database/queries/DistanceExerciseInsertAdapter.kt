package app.database.queries

import app.converters2.TrainingTypeMapper
import app.workout.distance2.DistanceExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class DistanceExerciseInsertAdapter : bc.f_2<DistanceExerciseEntity>() {
  override fun b(): String = "INSERT INTO `DistanceExercises` (`id`,`name`,`workout_type`,`description`,`calories`,`speed`,`incline`) VALUES (?,?,?,?,?,?,?)"

  override fun a(statement: SQLiteStatement, entity: DistanceExerciseEntity) {
    statement.w(1, entity.id)
    statement.c2(2, entity.name)
    // workoutType is stored in workout_type as the mapper's string.
    statement.c2(3, TrainingTypeMapper.toValue(entity.workoutType))
    statement.c2(4, entity.description)
    statement.w(5, entity.calories)
    // speed and incline are optional: null goes through P, otherwise the Int is widened to Long.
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
  }
}
