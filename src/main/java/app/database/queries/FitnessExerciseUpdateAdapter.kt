package app.database.queries

import app.converters2.TrainingTypeMapper
import exercises.FitnessExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class FitnessExerciseUpdateAdapter : bc.d_2<FitnessExerciseEntity>() {
  /**
   * Eight placeholders; the last is the WHERE id and repeats slot 1.
   */
  override fun b(): String = "UPDATE `FitnessExercises` SET `id` = ?,`name` = ?,`workout_type` = ?,`description_url` = ?,`image_url` = ?,`video_url` = ?,`calories` = ? WHERE `id` = ?"

  override fun a(statement: SQLiteStatement, entity: FitnessExerciseEntity) {
    statement.w(1, entity.id)
    statement.c2(2, entity.name)
    statement.c2(3, TrainingTypeMapper.toValue(entity.trainingType))
    // Only descriptionUrl may be null; then it goes through P, as on insert.
    val _tmpDescriptionUrl: String? = entity.descriptionUrl
    if (_tmpDescriptionUrl == null) {
      statement.P(4)
    } else {
      statement.c2(4, _tmpDescriptionUrl)
    }
    statement.c2(5, entity.imageUrl)
    statement.c2(6, entity.videoUrl)
    statement.w(7, entity.calories)
    statement.w(8, entity.id)
  }
}
