package app.database.queries

import app.converters.formatLocalDate
import app.converters2.TrainingTypeMapper
import app.workout3.WorkoutRecommendationEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutRecommendationInsertAdapter : bc.f_2<WorkoutRecommendationEntity>() {
  /**
   * date and workout_id come first; they are the pair the update adapter matches on.
   */
  override fun b(): String = "INSERT INTO `WorkoutRecommendations` (`date`,`workout_id`,`title`,`image_url`,`activity_kind`,`workout_kind`,`computed_duration`,`level`,`has_equipment`) VALUES (?,?,?,?,?,?,?,?,?)"

  override fun a(statement: SQLiteStatement, entity: WorkoutRecommendationEntity) {
    // formatLocalDate may return null, and slot 1 then goes through P instead of c2.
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
    // Stored as 1 or 0.
    statement.w(9, if (entity.hasEquipment) 1L else 0L)
  }
}
