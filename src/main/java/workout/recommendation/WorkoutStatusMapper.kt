package workout.recommendation

import app.collections.WorkoutsLoadState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus

object WorkoutStatusMapper {
    fun resolveStatus(workoutId: Int, activityHistoryState: WorkoutsLoadState.Loaded, locked: Boolean): WorkoutStatus {
        // A history entry counts only when it is not part of a collection (null or 0).
        val workout = activityHistoryState.workouts.find { existingWorkout ->
            existingWorkout.workoutId == workoutId &&
                (existingWorkout.collectionId == null || existingWorkout.collectionId == 0)
        }
        // Locked takes precedence, so a locked workout reports LOCKED even when a standalone
        // history entry exists; otherwise that entry means COMPLETED.
        return when {
            locked -> WorkoutStatus.LOCKED
            workout == null -> WorkoutStatus.AVAILABLE
            else -> WorkoutStatus.COMPLETED
        }
    }
}
