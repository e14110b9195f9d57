/*
 * Turns a day-status change into an update action for the held progress record, adding the current
 * day from the shared reference and the fixed finish source.
 */
package app.challenges.details

import challenge.ChallengeProgress
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import kotlin.jvm.internal.Ref

internal class ProgressPropsDispatcher(
    private val mapper: ChallengeDetailsViewStateMapper,
    private val progressSource: ChallengeProgress,
    private val currentDayRef: Ref.IntRef,
    private val source: ChallengeFinishSource,
) {
    suspend operator fun invoke(dayStatusData: DayStatusUpdate) {
        // Marking day 3 while the reference holds 5 sends day 3 with current day 5.
        mapper.actionDispatcher.dispatch(
            ChallengeAction.UpdateChallengeDayStatus(
                progressId = progressSource.progressId,
                day = dayStatusData.day,
                currentDay = currentDayRef.element,
                isSuccessful = dayStatusData.isSuccessful,
                source = source,
            ),
        )
    }
}
