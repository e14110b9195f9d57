package app.database.queries

import app.converters.formatLocalDate
import app.converters2.TrainingTypeMapper
import app.workout3.WorkoutRecommendationEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutRecommendationUpdateAdapter : bc.d_2<WorkoutRecommendationEntity>() {
  /**
   * Keyed by date and workout_id together; slots 10 and 11 repeat slots 1 and 2.
   */
  override fun b(): String = "UPDATE `WorkoutRecommendations` SET `date` = ?,`workout_id` = ?,`title` = ?,`image_url` = ?,`activity_kind` = ?,`workout_kind` = ?,`computed_duration` = ?,`level` = ?,`has_equipment` = ? WHERE `date` = ? AND `workout_id` = ?"

  override fun a(statement: SQLiteStatement, entity: WorkoutRecommendationEntity) {
    val _tmp: String? = formatLocalDate(entity.date)
    if (_tmp == null) {
      statement.P(1)
    } else {
      statement.c2(1, _tmp)
    }
    statement.w(2, entity.workoutId)
    statement.c2(3, entity.title)
    statement.c2(4, entity.imageUrl)
    statement.w(5, entity.activityKind)
    statement.c2(6, TrainingTypeMapper.toValue(entity.trainingType))
    statement.w(7, entity.computedDuration)
    statement.w(8, entity.level)
    statement.w(9, if (entity.hasEquipment) 1L else 0L)
    // The date is formatted again for WHERE from the same entity.date, so slots 1 and 10 always
    // get the same result.
    val _tmp_1: String? = formatLocalDate(entity.date)
    if (_tmp_1 == null) {
      statement.P(10)
    } else {
      statement.c2(10, _tmp_1)
    }
    statement.w(11, entity.workoutId)
  }
}
