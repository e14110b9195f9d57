/*
 * Immutable per-workout playback flags, progress mode and audio playlist.
 */
package app.workout.model

import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType

data class WorkoutSettings(
    val noMusic: Boolean,
    val noSignals: Boolean,
    val demoWorkout: Boolean,
    val landscapeOnly: Boolean,
    val exerciseProgressType: ExerciseProgressType,
    val audioPlaylist: AudioPlaylist
) {

    /**
     * Derived once at construction, true only for BY_VIDEO, and not part of equals.
     */
    val isProgressByVideo: Boolean = exerciseProgressType == ExerciseProgressType.BY_VIDEO
}
