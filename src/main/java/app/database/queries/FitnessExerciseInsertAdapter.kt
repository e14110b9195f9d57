/*
 * Inserts one FitnessExerciseEntity into FitnessExercises, binding its seven fields by position in
 * the column order given by createQuery.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import app.converters2.TrainingTypeMapper
import exercises.FitnessExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class FitnessExerciseInsertAdapter : EntityInsertAdapter<FitnessExerciseEntity>() {
  override fun createQuery(): String = "INSERT INTO `FitnessExercises` (`id`,`name`,`workout_type`,`description_url`,`image_url`,`video_url`,`calories`) VALUES (?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: FitnessExerciseEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    // The trainingType field goes to the workout_type column as the text
    // TrainingTypeMapper.toValue returns.
    statement.bindText(3, TrainingTypeMapper.toValue(entity.trainingType))
    // Only descriptionUrl is nullable here; it then binds SQL NULL, while the image and video URLs
    // are bound directly as text.
    val _tmpDescriptionUrl: String? = entity.descriptionUrl
    if (_tmpDescriptionUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDescriptionUrl)
    }
    statement.bindText(5, entity.imageUrl)
    statement.bindText(6, entity.videoUrl)
    statement.bindLong(7, entity.calories.toLong())
  }
}
