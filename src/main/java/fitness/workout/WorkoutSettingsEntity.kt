/*
 * Stores per-workout settings, with each flag a nullable Boolean so that null stays distinct from
 * false.
 */
package fitness.workout

import com.jalvivo.obvibex.datatrainings.database.entities.workouts.ExerciseProgressEntity

data class WorkoutSettingsEntity(
    val id: Int,
    val workoutId: Int,
    val noMusic: Boolean?,
    val noSignals: Boolean?,
    val demoWorkout: Boolean?,
    val landscapeOnly: Boolean?,
    val exerciseProgress: ExerciseProgressEntity?,
    val audioPlaylist: String?
)
