/*
 * Overwrites the FitnessWorkouts row with the entity's id using all its fields, turning the type
 * fields, lists and the Boolean into storable values before binding them by position.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import app.converters.encodeIntList
import app.converters.encodeStringList
import app.converters2.ActivityTypeMapper
import app.converters2.TrainingTypeMapper
import fitness.workout.FitnessWorkoutEntity
import androidx.sqlite.SQLiteStatement

internal class FitnessWorkoutUpdateAdapter : EntityDeleteOrUpdateAdapter<FitnessWorkoutEntity>() {
  override fun createQuery(): String = "UPDATE `FitnessWorkouts` SET `id` = ?,`type` = ?,`activity_type` = ?,`payable` = ?,`name` = ?,`description` = ?,`body_zones` = ?,`image_url` = ?,`icon_url` = ?,`computed_duration` = ?,`level` = ?,`physical_limitations` = ?,`cached_at` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: FitnessWorkoutEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, TrainingTypeMapper.toValue(entity.type))
    // ActivityTypeMapper.toId can give null; the activity_type column then gets SQL NULL.
    val _activityTypeId: Int? = ActivityTypeMapper.toId(entity.activityType)
    if (_activityTypeId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _activityTypeId.toLong())
    }
    // The Boolean payable is stored as an integer: true becomes 1, false becomes 0.
    statement.bindLong(4, if (entity.payable) 1L else 0L)
    statement.bindText(5, entity.name)
    statement.bindText(6, entity.description)
    // bodyZones and dormeVia are each flattened to a single text value by the encoders; dormeVia
    // lands in the physical_limitations column.
    statement.bindText(7, encodeIntList(entity.bodyZones))
    statement.bindText(8, entity.imageUrl)
    statement.bindText(9, entity.iconUrl)
    statement.bindLong(10, entity.computedDuration.toLong())
    statement.bindText(11, entity.level)
    statement.bindText(12, encodeStringList(entity.dormeVia))
    statement.bindLong(13, entity.cachedAt)
    // Slot 14 matches WHERE id = ?; slot 1 rewrites the same id.
    statement.bindLong(14, entity.id.toLong())
  }
}
