package app.database.queries

import app.converters.encodeIntList
import app.converters.encodeStringList
import app.converters2.ActivityTypeMapper
import app.converters2.TrainingTypeMapper
import fitness.workout.FitnessWorkoutEntity
import androidx.sqlite.SQLiteStatement

/**
 * Update for FitnessWorkoutEntity, matched on id; the statement text and the slot numbers in a
 * must stay in the same order.
 */
internal class FitnessWorkoutUpdateAdapter : bc.d_2<FitnessWorkoutEntity>() {
  /**
   * Fourteen placeholders: thirteen SET values in column order, then the id for WHERE.
   */
  override fun b(): String = "UPDATE `FitnessWorkouts` SET `id` = ?,`type` = ?,`activity_type` = ?,`payable` = ?,`name` = ?,`description` = ?,`body_zones` = ?,`image_url` = ?,`icon_url` = ?,`computed_duration` = ?,`level` = ?,`physical_limitations` = ?,`cached_at` = ? WHERE `id` = ?"

  override fun a(statement: SQLiteStatement, entity: FitnessWorkoutEntity) {
    statement.w(1, entity.id)
    statement.c2(2, TrainingTypeMapper.toValue(entity.type))
    val _activityTypeId: Int? = ActivityTypeMapper.toId(entity.activityType)
    // When the mapper gives no id for the activity type, slot 3 goes through P instead of w.
    if (_activityTypeId == null) {
      statement.P(3)
    } else {
      statement.w(3, _activityTypeId.toLong())
    }
    statement.w(4, if (entity.payable) 1L else 0L)
    statement.c2(5, entity.name)
    statement.c2(6, entity.description)
    statement.c2(7, encodeIntList(entity.bodyZones))
    statement.c2(8, entity.imageUrl)
    statement.c2(9, entity.iconUrl)
    statement.w(10, entity.computedDuration)
    statement.c2(11, entity.level)
    statement.c2(12, encodeStringList(entity.dormeVia))
    statement.w(13, entity.cachedAt)
    // Same value as slot 1, so the row is matched by its id and keeps it.
    statement.w(14, entity.id)
  }
}
