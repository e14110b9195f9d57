package app.binding.factory

import braratix.NorteTixState
import braratix.ProgramProgressState
import java.time.LocalDate

/**
 * Counts of the personal program's completed workouts, from the loaded program and its progress.
 */
internal object ProgressCalculator {

    /** The program's workouts completed on the date (progress entries of the program dated that day). */
    fun countCompletedForDate(
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        date: LocalDate,
    ): Int {
        val program = programState.programEntry
        return progressState.progress.count { entry ->
            entry.programKey == program.programKey && entry.dateTime?.toLocalDate() == date
        }
    }

    /**
     * The program's completed workouts (countCompleted over its first activities); null once all of
     * them are done (the program is complete).
     */
    fun countCompletedOrNull(
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
    ): Int? {
        val progress = countCompleted(progressState.progress, programState.programEntry)
        return if (progress.completedWorkoutsCount >= progress.totalWorkoutsCount) null else progress.completedWorkoutsCount
    }
}
