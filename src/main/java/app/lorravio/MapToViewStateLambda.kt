/*
 * Turns global state into the screen's view state for one challenge id and finish source. It
 * returns Loading with an empty title until the content, the progress, this challenge's content
 * entry and a matching progress record all exist. Otherwise it builds per-day statuses, counts the
 * successful days and the longest streak, and wires three action flows that dispatch through the
 * mapper's dispatcher.
 */
package app.lorravio

import app.chat.factory.GlobalState
import actions.ActionFlow
import challenge.ChallengeId
import challenge.util.longestStreak
import challenges.ContentState
import challenges.ProgressState
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.DayStatus

internal class MapToViewStateLambda(
    private val mapper: LorraVioViewStateMapper,
    private val challengeId: Int,
    private val source: ChallengeFinishSource,
) :
    Function1<GlobalState, LorraVioViewState
        > {
    override fun invoke(state: GlobalState): LorraVioViewState {
        val challengesState = state.challengesState
        val challenge = challengesState.challengesContentState as? ContentState.Loaded ?: return LorraVioViewState.Loading("")
        val progress = challengesState.challengesProgressState as? ProgressState.Loaded ?: return LorraVioViewState.Loading("")
        val challengeContent =
            challenge.content[ChallengeId(challengeId)] ?: return LorraVioViewState.Loading("")
        // When several progress records share this challenge id, the one with the latest start
        // date is used.
        val challengeProgress =
            progress.progress.values
                .filter { it.challengeId.id == this.challengeId }
                .maxByOrNull { it.startDate } ?: return LorraVioViewState.Loading("")

        // Day statuses are keyed from 1, so list index i reads day i+1, and a missing or false
        // entry counts as unsuccessful. For example, duration 3 with days {1=true, 3=true} gives
        // SUCCESSFUL, UNSUCCESSFUL, SUCCESSFUL.
        val daysStatuses =
            List(challengeContent.durationInDays) { dayStatusIndex ->
                if (challengeProgress.daysStatuses[dayStatusIndex + 1] == true) {
                    DayStatus.SUCCESSFUL
                } else {
                    DayStatus.UNSUCCESSFUL
                }
            }
        return LorraVioViewState.Loaded(
            title = challengeContent.name,
            imageUrl = challengeContent.imageUrl,
            durationInDays = challengeContent.durationInDays,
            successfulDays = daysStatuses.count { it == DayStatus.SUCCESSFUL },
            streakInDays = daysStatuses.longestStreak(),
            finishClicked =
                ActionFlow(null) {
                    // Each action captures the content id, progress id and source from this
                    // mapping call, so it refers to the state it was built from.
                    mapper.actionDispatcher.dispatch(
                        ChallengeAction.ChallengeFinishConfirmed(
                            challengeContent.id,
                            challengeProgress.progressId,
                            source
                        )
                    )
                },
            shareClicked =
                ActionFlow(null) { shareText ->
                    mapper.actionDispatcher.dispatch(
                        ChallengeAction.ChallengeShareClicked(
                            shareText,
                            challengeContent.id
                        )
                    )
                },
            screenViewed =
                ActionFlow(null) {
                    mapper.actionDispatcher.dispatch(
                        ChallengeAction.LorraVioViewed(
                            challengeContent.id,
                            challengeProgress.progressId,
                            source
                        )
                    )
                }
        )
    }
}
