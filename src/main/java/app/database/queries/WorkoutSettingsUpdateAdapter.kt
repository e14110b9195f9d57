/*
 * Overwrites the WorkoutSettings row with the entity's id using all eight fields, converting the
 * flags and the exercise progress exactly as WorkoutSettingsInsertAdapter does. Unlike that
 * insert, the id is bound as is, without nullif, so an id of 0 is both written and matched as 0.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import com.jalvivo.obvibex.datatrainings.database.entities.workouts.ExerciseProgressEntity
import fitness.workout.WorkoutSettingsEntity
import androidx.sqlite.SQLiteStatement

/**
 * Update adapter for WorkoutSettingsEntity.
 */
internal class WorkoutSettingsUpdateAdapter : EntityDeleteOrUpdateAdapter<WorkoutSettingsEntity>() {
  override fun createQuery(): String = "UPDATE `WorkoutSettings` SET `id` = ?,`workout_id` = ?,`no_music` = ?,`no_signals` = ?,`demo_workout` = ?,`landscape_only` = ?,`exercise_progress` = ?,`audio_playlist` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: WorkoutSettingsEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.workoutId.toLong())
    val _tmp: Boolean? = entity.noMusic
    // true binds 1, false binds 0 and a null flag binds NULL, clearing that column on update.
    val _tmp_1: Int? = _tmp?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp_1.toLong())
    }
    val _tmp_2: Boolean? = entity.noSignals
    val _tmp_3: Int? = _tmp_2?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp_3.toLong())
    }
    val _tmp_4: Boolean? = entity.demoWorkout
    val _tmp_5: Int? = _tmp_4?.let { if (it) 1 else 0 }
    if (_tmp_5 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp_5.toLong())
    }
    val _tmp_6: Boolean? = entity.landscapeOnly
    val _tmp_7: Int? = _tmp_6?.let { if (it) 1 else 0 }
    if (_tmp_7 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_7.toLong())
    }
    val _tmpExerciseProgress: ExerciseProgressEntity? = entity.exerciseProgress
    // Exercise progress is stored as the constant's name, and null stores NULL. Adding a constant
    // needs a matching branch here too, since the when has no else.
    val _tmpExerciseProgress_1: String? = _tmpExerciseProgress?.let {
      when (it) {
        ExerciseProgressEntity.BY_VIDEO -> "BY_VIDEO"
        ExerciseProgressEntity.BY_DURATION -> "BY_DURATION"
      }
    }
    if (_tmpExerciseProgress_1 == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpExerciseProgress_1)
    }
    val _tmpAudioPlaylist: String? = entity.audioPlaylist
    if (_tmpAudioPlaylist == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpAudioPlaylist)
    }
    // Slot 9 feeds WHERE id = ?; slot 1 sets the same id, so the key is kept and a missing row
    // means no change.
    statement.bindLong(9, entity.id.toLong())
  }
}
