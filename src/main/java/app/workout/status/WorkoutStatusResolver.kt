/*
 * WorkoutStatusResolver gives a workout's status from its preview source and loaded progress. Any
 * lock reason yields UNLOCKED_PREVIEW before progress is read. Otherwise COMPLETED needs a
 * progress entry matching both day and activity ids, else AVAILABLE.
 */
package app.workout.status

import app.collections.WorkoutSource
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import braratix.ProgramProgressState

object WorkoutStatusResolver {

    fun resolveWorkoutStatus(
        previewSource: WorkoutSource.NorteTix,
        progressState: ProgramProgressState.Loaded,
    ): WorkoutStatus {
        if (previewSource.lockReason != null) {
            return WorkoutStatus.UNLOCKED_PREVIEW
        }
        val progress = progressState.progress
        // A matching activity id on a different day does not count, and empty progress gives
        // AVAILABLE.
        val isCompleted = progress.any { completedWorkout ->
            completedWorkout.programDayId == previewSource.programDayId &&
                completedWorkout.programActivityId == previewSource.programActivityId
        }
        return if (isCompleted) WorkoutStatus.COMPLETED else WorkoutStatus.AVAILABLE
    }
}
