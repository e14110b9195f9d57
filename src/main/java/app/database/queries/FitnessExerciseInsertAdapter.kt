package app.database.queries

import app.converters2.TrainingTypeMapper
import exercises.FitnessExerciseEntity
import androidx.sqlite.SQLiteStatement

internal class FitnessExerciseInsertAdapter : bc.f_2<FitnessExerciseEntity>() {
  override fun b(): String = "INSERT INTO `FitnessExercises` (`id`,`name`,`workout_type`,`description_url`,`image_url`,`video_url`,`calories`) VALUES (?,?,?,?,?,?,?)"

  override fun a(statement: SQLiteStatement, entity: FitnessExerciseEntity) {
    statement.w(1, entity.id)
    statement.c2(2, entity.name)
    // trainingType goes into the workout_type column as the mapper's string.
    statement.c2(3, TrainingTypeMapper.toValue(entity.trainingType))
    // descriptionUrl is the only optional column; null goes through P, and every other string is
    // bound as given.
    val _tmpDescriptionUrl: String? = entity.descriptionUrl
    if (_tmpDescriptionUrl == null) {
      statement.P(4)
    } else {
      statement.c2(4, _tmpDescriptionUrl)
    }
    statement.c2(5, entity.imageUrl)
    statement.c2(6, entity.videoUrl)
    statement.w(7, entity.calories)
  }
}
