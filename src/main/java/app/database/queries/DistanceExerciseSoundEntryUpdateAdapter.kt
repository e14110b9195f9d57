package app.database.queries

import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity
import workout.sounds.DistanceExerciseSoundEntry
import androidx.sqlite.SQLiteStatement

internal class DistanceExerciseSoundEntryUpdateAdapter : bc.d_2<DistanceExerciseSoundEntry>() {
  override fun b(): String = "UPDATE `DistanceExerciseSoundEntry` SET `id` = ?,`distance_exercise_id` = ?,`sound_id` = ?,`type` = ? WHERE `id` = ?"

  override fun a(statement: SQLiteStatement, entity: DistanceExerciseSoundEntry) {
    statement.w(1, entity.id)
    statement.w(2, entity.distanceExerciseId)
    statement.w(3, entity.soundId)
    val _tmpType: ExerciseSoundTypeEntity = entity.type
    // The enum is stored as its value string, so rows already written keep whatever string was
    // current then.
    statement.c2(4, _tmpType.value)
    // The WHERE key repeats slot 1, so the id itself never changes.
    statement.w(5, entity.id)
  }
}
