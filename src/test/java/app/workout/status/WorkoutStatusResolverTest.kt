/*
 * Checks WorkoutStatusResolver.resolveWorkoutStatus for three sources that share program and day
 * with the single loaded progress entry and differ only in activity id or lock reason.
 */
package app.workout.status

import app.collections.WorkoutSource
import app.program.model.ProgramWorkoutProgressEntry
import braratix.ProgramProgressState
import braratix.SessionState2
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** A program workout is completed only when its day and activity both match a progress entry; a lock wins. */
class WorkoutStatusResolverTest {

    /**
     * Fixes the program, "1" and day values to the entry's own, so only the activity id and the
     * lock reason vary between cases.
     */
    private fun source(activityId: String, lockReason: WorkoutLockReason? = null) =
        WorkoutSource.NorteTix("program", "1", "day-1", activityId, lockReason)

    @Test
    fun lockThenBothIdsDecideTheStatus() {
        val progress = ProgramProgressState.Loaded(
            setOf(ProgramWorkoutProgressEntry("program", "1", "day-1", "activity-1", null)),
            SessionState2.NoSessionState,
            newWorkoutCompleted = false,
        )

        assertEquals(WorkoutStatus.COMPLETED, WorkoutStatusResolver.resolveWorkoutStatus(source("activity-1"), progress))
        // With activity-2 no entry matches and no lock is set, which gives AVAILABLE rather than
        // COMPLETED.
        assertEquals(WorkoutStatus.AVAILABLE, WorkoutStatusResolver.resolveWorkoutStatus(source("activity-2"), progress))
        // activity-1 matches the entry here too, yet the WAIT_FOR_TOMORROW lock turns the result
        // into UNLOCKED_PREVIEW.
        assertEquals(
            WorkoutStatus.UNLOCKED_PREVIEW,
            WorkoutStatusResolver.resolveWorkoutStatus(source("activity-1", WorkoutLockReason.WAIT_FOR_TOMORROW), progress),
        )
    }
}
