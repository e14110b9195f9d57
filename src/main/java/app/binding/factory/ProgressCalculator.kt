package app.binding.factory

import java.time.LocalDate
import java.time.OffsetDateTime
import braratix.NorteTixState
import braratix.ProgramProgressState
import program.matching.ProgramWorkoutMatcher

/**
 * Counts the number of completed days in the program.
 *
 * Logic:
 * 1. Count days with recorded activities
 * 2. Find the most recent date with activity
 * 3. If most recent activity is today or in future → return days.size - 1
 * 4. Otherwise → return days with activity recorded
 *
 * @param contentState The program content state containing the program entry
 * @param progressState The progress state containing recorded workout dates
 * @param currentDate The current date
 * @return Number of completed days
 */
// расчёт выполненных дней программы
fun countCompletedForDate(
    contentState: NorteTixState.Loaded,
    progressState: ProgramProgressState.Loaded,
    currentDate: LocalDate,
): Int {
    val stateProgram = contentState.programEntry
    val savedActivitiesDateTimes = progressState.progress

    val daysWithProgram = savedActivitiesDateTimes
        .filter { isRecorded ->
            stateProgram.firstActivities
                ?.any { programActivity -> ProgramWorkoutMatcher.matches(isRecorded, programActivity) }
                ?: return@filter false
        }

    // Entries without a dateTime rank lowest. If none has one, the date falls back to
    // LocalDate.MIN and the else branch runs.
    val mostRecentActivity = daysWithProgram
        .maxByOrNull { it.dateTime ?: OffsetDateTime.MIN }
        ?.dateTime
    val mostRecentActivityDate = mostRecentActivity?.toLocalDate() ?: LocalDate.MIN

    // With an activity today or later, today is still in progress, so 3 matched entries give 2. An
    // empty list reaches the else branch through LocalDate.MIN, so -1 is never returned.
    return if (mostRecentActivityDate >= currentDate) {
        // Today is not over - return include today
        daysWithProgram.lastIndex
    } else {
        // Today is over - return full count
        val result = daysWithProgram.size
        // EDGE CASE: When the last day is fully completed, clamp to lastIndex
        if (result > stateProgram.firstActivities!!.lastIndex) {
            stateProgram.firstActivities!!.lastIndex
        } else {
            result
        }
    }
}

/**
 * Maps NorteTixState and ProgramProgressState to calculate completed days.
 *
 * Returns 0 if either state is not loaded, and null when the whole program is done.
 */
// маппинг состояний в выполненные дни
fun countCompletedOrNull(
    contentState: NorteTixState,
    progressState: ProgramProgressState,
): Int? {
    // An unloaded state yields 0, not null, because null means the program is done.
    val loadedContent = contentState as? NorteTixState.Loaded
        ?: return 0
    val loadedProgress = progressState as? ProgramProgressState.Loaded
        ?: return 0

    val savedActivitiesDateTimes = loadedProgress.progress
    val daysWithProgram = savedActivitiesDateTimes
        .count { isRecorded ->
            val programActivities = loadedContent.programEntry.firstActivities
                ?: return@count false
            programActivities.any { programActivity ->
                ProgramWorkoutMatcher.matches(isRecorded, programActivity)
            }
        }

    // Only an exact match with the planned count signals completion.
    if (daysWithProgram == loadedContent.programEntry.firstActivities!!.size) {
        // The whole program is done
        return null
    }

    return daysWithProgram
}
