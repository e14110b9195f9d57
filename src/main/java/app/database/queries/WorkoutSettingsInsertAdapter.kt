package app.database.queries

import com.jalvivo.obvibex.datatrainings.database.entities.workouts.ExerciseProgressEntity
import fitness.workout.WorkoutSettingsEntity
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter for WorkoutSettingsEntity.
 */
internal class WorkoutSettingsInsertAdapter : bc.f_2<WorkoutSettingsEntity>() {
  /**
   * nullif turns an id of 0 into NULL, so an entity built with id 0 is inserted without an
   * explicit id.
   */
  override fun b(): String = "INSERT INTO `WorkoutSettings` (`id`,`workout_id`,`no_music`,`no_signals`,`demo_workout`,`landscape_only`,`exercise_progress`,`audio_playlist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

  override fun a(statement: SQLiteStatement, entity: WorkoutSettingsEntity) {
    // Slots 1 to 8 follow the column list in b one for one.
    statement.w(1, entity.id)
    statement.w(2, entity.workoutId)
    val _tmp: Boolean? = entity.noMusic
    // true becomes 1, false 0, and null stays null, so each flag column keeps three states.
    val _tmp_1: Int? = _tmp?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.P(3)
    } else {
      statement.w(3, _tmp_1.toLong())
    }
    val _tmp_2: Boolean? = entity.noSignals
    val _tmp_3: Int? = _tmp_2?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.P(4)
    } else {
      statement.w(4, _tmp_3.toLong())
    }
    val _tmp_4: Boolean? = entity.demoWorkout
    val _tmp_5: Int? = _tmp_4?.let { if (it) 1 else 0 }
    if (_tmp_5 == null) {
      statement.P(5)
    } else {
      statement.w(5, _tmp_5.toLong())
    }
    val _tmp_6: Boolean? = entity.landscapeOnly
    val _tmp_7: Int? = _tmp_6?.let { if (it) 1 else 0 }
    if (_tmp_7 == null) {
      statement.P(6)
    } else {
      statement.w(6, _tmp_7.toLong())
    }
    val _tmpExerciseProgress: ExerciseProgressEntity? = entity.exerciseProgress
    // Stored by constant name; the when is an expression, so a new ExerciseProgressEntity constant
    // will not compile until it is mapped here.
    val _tmpExerciseProgress_1: String? = _tmpExerciseProgress?.let {
      when (it) {
        ExerciseProgressEntity.BY_VIDEO -> "BY_VIDEO"
        ExerciseProgressEntity.BY_DURATION -> "BY_DURATION"
      }
    }
    if (_tmpExerciseProgress_1 == null) {
      statement.P(7)
    } else {
      statement.c2(7, _tmpExerciseProgress_1)
    }
    val _tmpAudioPlaylist: String? = entity.audioPlaylist
    if (_tmpAudioPlaylist == null) {
      statement.P(8)
    } else {
      statement.c2(8, _tmpAudioPlaylist)
    }
  }
}
