/*
 * Inserts one WorkoutSettingsEntity into WorkoutSettings, binding eight values by position. Four
 * nullable Booleans become 1, 0 or NULL, the exercise progress becomes its constant's name as
 * text, and the id passes through nullif so a zero id is not stored as 0.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import com.jalvivo.obvibex.datatrainings.database.entities.workouts.ExerciseProgressEntity
import fitness.workout.WorkoutSettingsEntity
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter for WorkoutSettingsEntity.
 */
internal class WorkoutSettingsInsertAdapter : EntityInsertAdapter<WorkoutSettingsEntity>() {
  /**
   * nullif(?, 0) turns a bound 0 into NULL: id 0 is written as NULL, while id 7 is written as 7.
   */
  override fun createQuery(): String = "INSERT INTO `WorkoutSettings` (`id`,`workout_id`,`no_music`,`no_signals`,`demo_workout`,`landscape_only`,`exercise_progress`,`audio_playlist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: WorkoutSettingsEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.workoutId.toLong())
    val _tmp: Boolean? = entity.noMusic
    // Each nullable flag keeps three states: true binds 1, false binds 0 and null binds SQL NULL.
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
    // The when has no else branch, so a new ExerciseProgressEntity value needs its own text here;
    // BY_VIDEO is stored as the text BY_VIDEO.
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
    // A null audioPlaylist binds NULL.
    val _tmpAudioPlaylist: String? = entity.audioPlaylist
    if (_tmpAudioPlaylist == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpAudioPlaylist)
    }
  }
}
