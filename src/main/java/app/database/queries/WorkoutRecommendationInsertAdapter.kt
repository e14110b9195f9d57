/*
 * Inserts one WorkoutRecommendationEntity into WorkoutRecommendations, converting the date with
 * formatLocalDate, the training type with TrainingTypeMapper and the Boolean to 1 or 0 before
 * binding nine values by position.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import app.converters.formatLocalDate
import app.converters2.TrainingTypeMapper
import app.workout3.WorkoutRecommendationEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutRecommendationInsertAdapter : EntityInsertAdapter<WorkoutRecommendationEntity>() {
  override fun createQuery(): String = "INSERT INTO `WorkoutRecommendations` (`date`,`workout_id`,`title`,`image_url`,`activity_kind`,`workout_kind`,`computed_duration`,`level`,`has_equipment`) VALUES (?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: WorkoutRecommendationEntity) {
    // When formatLocalDate returns null, the date column gets SQL NULL instead of text.
    val _tmp: String? = formatLocalDate(entity.date)
    if (_tmp == null) {
      statement.bindNull(1)
    } else {
      statement.bindText(1, _tmp)
    }
    statement.bindLong(2, entity.workoutId.toLong())
    statement.bindText(3, entity.title)
    statement.bindText(4, entity.imageUrl)
    statement.bindLong(5, entity.activityKind.toLong())
    // trainingType fills the workout_kind column, while activityKind is bound as a number in
    // activity_kind.
    statement.bindText(6, TrainingTypeMapper.toValue(entity.trainingType))
    statement.bindLong(7, entity.computedDuration.toLong())
    statement.bindLong(8, entity.level.toLong())
    statement.bindLong(9, if (entity.hasEquipment) 1L else 0L)
  }
}
