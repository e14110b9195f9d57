/*
 * Builds a force-complete progress action that marks the first N activities of a loaded program as
 * done, all at one given date-time and in order of activity position. With no loaded program it
 * returns null.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.program.model.ProgramWorkoutProgressEntry
import java.time.OffsetDateTime

object CompletionStateMapper {
    /**
     * For example, activities at positions 3, 1 and 2 with stageNumber 2 sort to 1, 2, 3, and the
     * ones at positions 1 and 2 are completed. A count above the list size completes all of them,
     * and a negative count makes take throw.
     */
    fun completeProgramStage(
        versionedContentState: NorteTixState,
        completionDateTime: OffsetDateTime,
        stageNumber: Int
    ): ProgramScreenAction.ProgressAction.ForceComplete? {
        return when (versionedContentState) {
            is NorteTixState.Loaded ->
                ProgramScreenAction.ProgressAction.ForceComplete(
                    versionedContentState.programEntry
                        .firstActivities
                        .sortedWith(ProgramItemComparator())
                        .take(stageNumber)
                        .mapTo(HashSet()) { programItem ->
                            ProgramWorkoutProgressEntry(
                                programKey = programItem.programKey,
                                programRevision = programItem.programRevision,
                                programDayId = programItem.dayId,
                                programActivityId = programItem.activityId,
                                dateTime = completionDateTime
                            )
                        }
                )

            // Every other variant is listed instead of using else, so a new NorteTixState variant
            // will not compile until it is handled here.
            NorteTixState.Initial,
            NorteTixState.NoProgram,
            is NorteTixState.Loading,
            is NorteTixState.Error -> null
        }
    }

    /** The day selection as its callers take it: completeProgramStage(content, date-time, day count). */
    fun selectDayAction() = ::completeProgramStage
}
