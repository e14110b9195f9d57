/*
 * Overwrites the WorkoutRecommendations row matched on date and workout_id together with every
 * field of the entity, using the same conversions as WorkoutRecommendationInsertAdapter.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import app.converters.formatLocalDate
import app.converters2.TrainingTypeMapper
import app.workout3.WorkoutRecommendationEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutRecommendationUpdateAdapter : EntityDeleteOrUpdateAdapter<WorkoutRecommendationEntity>() {
  override fun createQuery(): String = "UPDATE `WorkoutRecommendations` SET `date` = ?,`workout_id` = ?,`title` = ?,`image_url` = ?,`activity_kind` = ?,`workout_kind` = ?,`computed_duration` = ?,`level` = ?,`has_equipment` = ? WHERE `date` = ? AND `workout_id` = ?"

  override fun bind(statement: SQLiteStatement, entity: WorkoutRecommendationEntity) {
    // The date text is produced twice: once for SET in slot 1 and once for WHERE in slot 10.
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
    statement.bindText(6, TrainingTypeMapper.toValue(entity.trainingType))
    statement.bindLong(7, entity.computedDuration.toLong())
    statement.bindLong(8, entity.level.toLong())
    // true binds 1, false binds 0.
    statement.bindLong(9, if (entity.hasEquipment) 1L else 0L)
    // If formatLocalDate gives null here, the WHERE test date = NULL is never true in SQL, so the
    // update changes no row.
    val _tmp_1: String? = formatLocalDate(entity.date)
    if (_tmp_1 == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmp_1)
    }
    statement.bindLong(11, entity.workoutId.toLong())
  }
}
