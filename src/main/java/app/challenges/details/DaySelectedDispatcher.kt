/*
 * Turns a tapped day into a change-answer action for the held challenge; the current day is read
 * from the reference when the call runs, not at construction.
 */
package app.challenges.details

import challenge.ChallengeContent
import kotlin.jvm.internal.Ref

internal class DaySelectedDispatcher(
    private val mapper: ChallengeDetailsViewStateMapper,
    private val dayDataSource: ChallengeContent,
    private val previousDayRef: Ref.IntRef,
) {
    suspend operator fun invoke(day: Int) {
        mapper.actionDispatcher.dispatch(
            challenges.ChallengeAction.ChangeAnswerClicked(
                challengeId = dayDataSource.challengeId,
                day = day,
                currentDay = previousDayRef.element,
            ),
        )
    }
}
