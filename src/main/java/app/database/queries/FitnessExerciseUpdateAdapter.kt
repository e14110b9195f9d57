/*
 * Overwrites the FitnessExercises row matching the entity's id with all of its fields, in the same
 * column order as FitnessExerciseInsertAdapter.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import app.converters2.TrainingTypeMapper
import exercises.FitnessExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class FitnessExerciseUpdateAdapter : EntityDeleteOrUpdateAdapter<FitnessExerciseEntity>() {
  override fun createQuery(): String = "UPDATE `FitnessExercises` SET `id` = ?,`name` = ?,`workout_type` = ?,`description_url` = ?,`image_url` = ?,`video_url` = ?,`calories` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: FitnessExerciseEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, TrainingTypeMapper.toValue(entity.trainingType))
    // A null descriptionUrl binds NULL, so updating with null clears the stored URL.
    val _tmpDescriptionUrl: String? = entity.descriptionUrl
    if (_tmpDescriptionUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDescriptionUrl)
    }
    statement.bindText(5, entity.imageUrl)
    statement.bindText(6, entity.videoUrl)
    statement.bindLong(7, entity.calories.toLong())
    // Slot 8 feeds WHERE id = ?; the same id in slot 1 keeps the key as it was.
    statement.bindLong(8, entity.id.toLong())
  }
}
