package program.workout.state

import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason

/**
 * Describes what a program workout screen shows: an availability outcome (available, locked with a
 * WorkoutLockReason, or completed), each noting whether it came from preview, or one of two story
 * views.
 */
sealed class ProgramWorkoutState {
    sealed class Availability : ProgramWorkoutState() {
        data class Available(val isFromPreview: Boolean) : Availability()
        data class Locked(val isFromPreview: Boolean, val lockReason: WorkoutLockReason) : Availability()
        data class Completed(val isFromPreview: Boolean) : Availability()
    }

    data object Stories : ProgramWorkoutState()
    data object StoriesDetails : ProgramWorkoutState()
}
